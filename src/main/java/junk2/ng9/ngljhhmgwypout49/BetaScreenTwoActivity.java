/*
 * Activity whose onCreate evaluates a boolean check that always answers true, then inflates its
 * layout.
 */
package junk2.ng9.ngljhhmgwypout49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BetaScreenTwoActivity extends Activity {

    /**
     * Returns one long for any string and multiplier; no multiplication takes place.
     */
    public static long computeLongFromStringDouble(String value, double multiplier) {
        return 3707009102531393756L;
    }

    public static boolean checkFlag() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag();
        setContentView(R.layout.junk2_ng9_ngljhhmgwypout49_activity_hyyvvvtb0);
    }
}
