/*
 * Shows one layout when the activity is created, then calls a static helper once. Each helper
 * returns a fixed literal and ignores its arguments, so nothing is shared between calls.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Blfssm4Activity extends Activity {

    public static float readThreshold(String key, float fallback, boolean enabled, String label) {
        return 0.67563367f;
    }

    public static double computeRatio(long start, long end, double ratio, int count) {
        return 0.8627871741435164;
    }

    public static int pickCount(long seed, int limit) {
        return 940515432;
    }

    public static double scaleWeight(double value, float factor) {
        return 0.7577984945137396;
    }

    @Override
    public void onCreate(Bundle bundl6) {

        super.onCreate(bundl6);
        setContentView(R.layout.junk6_gsi6_mcohas14_activity_blfssm4);

        // The result is discarded, and the method returns the same constant for any input, so the
        // arguments change nothing.
        Blfssm4Activity.pickCount(-5596056827243425408L, 704421861);
    }
}
