package junk4.nccw0.tgjxsuinxmav17;

import com.chicken.smallgifts.R;

public class Exorggqks4Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows one screen from a fixed layout; both static helpers return constants, and onCreate
        // discards the ratio it computes before inflating the layout.
        computeRatio();
        setContentView(R.layout.junk4_nccw0_tgjxsuinxmav17_activity_exorggqks4);
    }

    public static double computeRatio() {
        return 0.14571587351674986d;
    }

    public static float measureWeight(String s) {
        return 0.5947347f;
    }

}
