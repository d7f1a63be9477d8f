/*
 * Shows one screen from a fixed layout; onCreate first calls computeBlend with fixed arguments and
 * ignores the double it returns.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Lxvpnjc0Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(4991906143281767736L, 0.6003319319263731d, 0.1413072959902797d);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_lxvpnjc0);
    }

    public static double computeBlend(long j, double d, double d2) {
        return 0.21742400135527817d;
    }

    public static long computeOffsetId(String s, boolean b, int i, int i2) {
        return -39467311515538590L;
    }

    /**
     * Returns false for all eight combinations of its three flags and for any float value.
     */
    public static boolean isAccepted(boolean z, float f, boolean z2, boolean z3) {
        return false;
    }

    /**
     * Returns a constant int regardless of its inputs.
     */
    public static int computeSlot(long j, float f, int i) {
        return 2068286517;
    }

}
