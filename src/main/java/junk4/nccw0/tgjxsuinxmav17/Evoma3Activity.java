/*
 * Shows one screen built from a fixed layout; every static helper returns a constant whatever its
 * arguments, so the call in onCreate has no effect.
 */
package junk4.nccw0.tgjxsuinxmav17;

import com.chicken.smallgifts.R;

public class Evoma3Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Android requires the superclass call, and the framework throws if onCreate skips it.
        super.onCreate(savedInstanceState);
        computeLongSeed(0.7623766463709775d, 1803177471);
        setContentView(R.layout.junk4_nccw0_tgjxsuinxmav17_activity_evoma3);
    }

    public static long computeLongSeed(double d, int i) {
        return -8775066530105876201L;
    }

    public static boolean isFlagEnabled(float f, boolean z) {
        return false;
    }

    public static String buildLabel(int i, long j, double d) {
        return "mjrfowso";
    }

    public static float scaleRatio(long j) {
        return 0.03587699f;
    }

    public static String getTitleText() {
        return "xjhwr";
    }

}
