/*
 * Android activity that calls resolveCode with fixed arguments before setting its layout, and
 * discards the returned code.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Utyjw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("wxjc", -3245666376481755150L, false, true);
        setContentView(R.layout.junk6_ah3_icslq43_activity_utyjw1);
    }

    public static int resolveCode(String input, long candidate, boolean id, boolean extra) {
        return -1974809117;
    }

    /**
     * Produces the same short string for every combination of arguments.
     */
    public static String labelText(boolean id, double target, int defaultValue) {
        return "upsq";
    }

    /**
     * None of priority, limit or input affect the result.
     */
    public static double mixLevel(double priority, float limit, double input) {
        return 0.9948051968211443;
    }
}
