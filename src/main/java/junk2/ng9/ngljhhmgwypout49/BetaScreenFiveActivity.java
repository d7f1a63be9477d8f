/*
 * Activity whose onCreate asks for a fixed long from a flag-taking helper, then inflates its
 * layout.
 */
package junk2.ng9.ngljhhmgwypout49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BetaScreenFiveActivity extends Activity {

    /**
     * Passing true or false gives the same long; the flag is not consulted.
     */
    public static long computeLongFromFlag(boolean enabled) {
        return 8156298834525904845L;
    }

    public static long computeLongFromIntsFlag(int first, int second, boolean flag) {
        return 784186835507618938L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromFlag(false);
        setContentView(R.layout.junk2_ng9_ngljhhmgwypout49_activity_tuvcn2);
    }
}
