/*
 * Activity that, when created, calls one static helper and then shows its layout; each helper
 * returns a fixed value whatever its arguments.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Axccnom5Activity extends Activity {
    public static int computeSeedFlag(boolean flip, long seed) {
        return 343108227;
    }

    public static String getDensityLabel() {
        return "dpi";
    }

    public static int scaleFactorCode(double factor) {
        return -560147266;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returns the constant "dpi"; the result is not stored, so the screen does not depend on
        // it.
        getDensityLabel();
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_axccnom5);
    }
}
