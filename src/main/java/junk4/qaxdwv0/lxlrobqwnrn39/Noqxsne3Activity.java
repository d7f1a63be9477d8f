/*
 * Shows one screen from a fixed layout, then passes fixed values to applyConfig, whose body is
 * empty, so no configuration is stored.
 */
package junk4.qaxdwv0.lxlrobqwnrn39;

import com.chicken.smallgifts.R;

public class Noqxsne3Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qaxdwv0_lxlrobqwnrn39_activity_noqxsne3);
        applyConfig(0.89900136f, 0.8192344178952903d, "htsorqby", 3081072791645433231L);
    }

    /**
     * Takes no input and returns a constant.
     */
    static public double computeBias() {
        return 0.10478571028079864d;
    }

    static public void applyConfig(float f, double d, String s, long j) {
    }

}
