/*
 * Shows a single screen built from a layout resource. onCreate calls computeWeight with fixed
 * arguments and ignores the float before inflating the layout.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ucarhgh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1205308688, 907931816, 0.32623847817533136, -1729478159);
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_ucarhgh7);
    }

    /**
     * Has an empty body, so nothing changes for any limit, mask, stamp or flag.
     */
    public static void applyConfig(int limit, int mask, long stamp, boolean flag) {
    }

    public static float computeWeight(int amount, int value, double ratio, int count) {
        return 0.31205112F;
    }
}
