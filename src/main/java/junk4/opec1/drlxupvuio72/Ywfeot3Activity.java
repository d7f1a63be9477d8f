/*
 * Shows one screen from a fixed layout; before inflating it, onCreate calls computeDuration, which
 * returns a constant long that is discarded.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Ywfeot3Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.8543601896961223d);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_ywfeot3);
    }

    public static long computeDuration(double d) {
        return 6907670212841892127L;
    }

}
