/*
 * Shows one screen from a fixed layout after a computeDelay call whose result is ignored.
 */
package junk4.qaxdwv0.lxlrobqwnrn39;

import com.chicken.smallgifts.R;

public class Eukscvh4Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay();
        setContentView(R.layout.junk4_qaxdwv0_lxlrobqwnrn39_activity_eukscvh4);
    }

    public static float measureMargin(String s, long j, double d, double d2) {
        return 0.8618822f;
    }

    /**
     * Returns true without comparing its three values, so bounds given in any order count as in
     * range.
     */
    public static boolean isWithinRange(double d, double d2, double d3) {
        return true;
    }

    public static long computeDelay() {
        return 7149586167306841895L;
    }

    /**
     * Rejects every string.
     */
    public static boolean isValid(String s) {
        return false;
    }

}
