/*
 * Shows one screen from a fixed layout after calling computeCount with a fixed string and
 * discarding the count.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Ybaxfpc2Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("uupgd", 0.37157468829020723d, true);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_ybaxfpc2);
    }

    public static double computeMultiplier(double d) {
        return 0.5509360197755968d;
    }

    public static int computeCount(String s, double d, boolean z) {
        return 40397955;
    }

    /**
     * Has an empty body, so neither the label nor the long value is kept anywhere.
     */
    public static void applyLabel(String s, long j) {
    }

}
