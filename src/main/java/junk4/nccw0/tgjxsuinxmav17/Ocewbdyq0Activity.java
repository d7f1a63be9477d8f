/*
 * Shows one screen from a fixed layout after calling a readiness check whose result is ignored.
 */
package junk4.nccw0.tgjxsuinxmav17;

import com.chicken.smallgifts.R;

public class Ocewbdyq0Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_nccw0_tgjxsuinxmav17_activity_ocewbdyq0);
    }

    /**
     * Always reports false, and nothing in the class changes that.
     */
    static public boolean isReady() {
        return false;
    }

    static public void resetState() {
    }

    static public double computeScore(String s, boolean b) {
        return 0.20491130499898103d;
    }

}
