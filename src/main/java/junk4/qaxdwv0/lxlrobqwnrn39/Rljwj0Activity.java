/*
 * Shows one screen from a fixed layout after computing a rate that is then ignored.
 */
package junk4.qaxdwv0.lxlrobqwnrn39;

import com.chicken.smallgifts.R;

public class Rljwj0Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk4_qaxdwv0_lxlrobqwnrn39_activity_rljwj0);
    }

    static public double computeRate() {
        return 0.8745733720009151d;
    }

    static public float computeBlendFactor(boolean z, float f, float f2) {
        return 0.1437738f;
    }

    static public long computeOffset(String s, long j) {
        return 2320726556053336599L;
    }

    /**
     * The class has no fields and this body is empty, so calling it leaves everything unchanged.
     */
    static public void clearBuffer() {
    }

}
