/*
 * Activity whose onCreate passes a string to a long-returning static helper and then inflates its
 * layout.
 */
package junk2.ng9.ngljhhmgwypout49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BetaScreenOneActivity extends Activity {

    public static double computeDoubleFromFloats(float first, String title, float second) {
        return 0.6819636585006768;
    }

    /**
     * Returns the same long for any string, including null or empty.
     */
    public static long computeLongFromString(String value) {
        return -1111551232916393429L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromString("hbybq");
        setContentView(R.layout.junk2_ng9_ngljhhmgwypout49_activity_ampfockdp3);
    }
}
