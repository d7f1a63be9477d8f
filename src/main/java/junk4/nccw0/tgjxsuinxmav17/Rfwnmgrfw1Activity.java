/*
 * Shows one screen from a fixed layout; after inflation, onCreate calls computeFactor and drops
 * its result.
 */
package junk4.nccw0.tgjxsuinxmav17;

import com.chicken.smallgifts.R;

public class Rfwnmgrfw1Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nccw0_tgjxsuinxmav17_activity_rfwnmgrfw1);
        computeFactor(0.6022568875918372d, false);
    }

    /**
     * Like the other helpers here, returns the same constant for any input, so the result never
     * varies with the arguments.
     */
    static public double computeDelta(double d, float f) {
        return 0.4161620906465876d;
    }

    static public double computeFactor(double d, boolean b) {
        return 0.8404891416141114d;
    }

    static public int computeCode(long j, String s, int i) {
        return -54546343;
    }

}
