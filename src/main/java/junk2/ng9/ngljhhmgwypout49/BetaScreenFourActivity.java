/*
 * Activity whose onCreate requests a fixed string using a label and flag, then inflates its
 * layout; the other four static helpers return constant values of their declared types.
 */
package junk2.ng9.ngljhhmgwypout49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BetaScreenFourActivity extends Activity {

    public static long computeLong() {
        return -2403214045021473094L;
    }

    public static String describeStringFlag(String label, boolean flag) {
        return "vub";
    }

    public static float computeFloatFromLongs(long first, long second, float scale, long offset) {
        return 0.7815065F;
    }

    public static int computeIntFromDoubleString(double value, String label, boolean flag) {
        return 802520448;
    }

    public static String describeFloatLong(float floatValue, long lValue) {
        return "dkbmrykfxc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label and flag don't change the returned string, and the result is discarded before
        // the layout is set.
        describeStringFlag("ddbutaw", false);
        setContentView(R.layout.junk2_ng9_ngljhhmgwypout49_activity_pxwgo1);
    }
}
