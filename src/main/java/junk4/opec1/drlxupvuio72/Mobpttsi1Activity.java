/*
 * Shows one screen from a fixed layout after a computeIndex call whose result is discarded.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Mobpttsi1Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(1606737775, true, 0.74545217f, -8867376062228579772L);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_mobpttsi1);
    }

    public static double computeWeight(boolean z) {
        return 0.33060129497292745d;
    }

    public static int computeIndex(int i, boolean z, float f, long j) {
        return -534959619;
    }

    /**
     * Reports true for any double, including negative values, zero and NaN, because the argument
     * is never read.
     */
    public static boolean isPositive(double d) {
        return true;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyAdjustment(int i, float f, double d, float f2) {
    }

}
