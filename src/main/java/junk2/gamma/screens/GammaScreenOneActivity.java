/*
 * Activity whose onCreate calls an empty static method with a flag, a long and two floats, then
 * inflates its layout.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenOneActivity extends Activity {

    public static void applyFlagLongFloats(boolean enabled, long value, float left, float right) {
    }

    /**
     * Yields the same int for every seed, scale and flag.
     */
    public static int computeIntFromLongDouble(long seed, double scale, boolean enabled) {
        return 360010459;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlagLongFloats(false, -3141070840174173015L, 0.6036366F, 0.8314349F);
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_nkelom0);
    }
}
