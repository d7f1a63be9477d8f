/*
 * Shows one screen from a fixed layout and then calls computeSpan, dropping its result; the order
 * of the two calls does not matter because the helper reads no state.
 */
package junk4.qaxdwv0.lxlrobqwnrn39;

import com.chicken.smallgifts.R;

public class Kjvsr2Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaxdwv0_lxlrobqwnrn39_activity_kjvsr2);
        computeSpan(-4598260608441677653L, 0.830594f, 0.7975814f, 241328400);
    }

    static public long computeSpan(long j, float f, float f2, int i) {
        return -4233212487351722701L;
    }

    /**
     * Has an empty body and no effect.
     */
    static public void applyScale(long j, float f) {
    }

    static public String buildTag(float f) {
        return "jvwxbfq";
    }

    static public void applySettings(String s, int i, double d, boolean z) {
    }

}
