/*
 * Shows a single screen built from a layout resource. onCreate calls readDelay first and discards
 * its constant result.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ejhkndxx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_ejhkndxx0);
    }

    /**
     * Returns a fixed float, and nothing in this class calls it.
     */
    public static float readRatio() {
        return 0.7055443F;
    }

    public static double readDelay() {
        return 0.894329431751317;
    }
}
