/*
 * Android activity that runs one static helper and then sets its layout; each helper returns a
 * constant and reads none of its arguments, so callers get the same result for any input.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cosgjg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.4804797560707972, 6976491786664362565L);
        setContentView(R.layout.junk6_ah3_icslq43_activity_cosgjg4);
    }

    public static float computeScale(double val, long seed) {
        return 0.83901715F;
    }

    public static double readRate(int count, long extra, double scale) {
        return 0.8449627312968772;
    }

    public static boolean checkFlag(int value, String label, double threshold) {
        return false;
    }
}
