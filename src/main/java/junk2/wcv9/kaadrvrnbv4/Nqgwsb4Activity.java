/*
 * Calls apply with a fixed total and time, then inflates its layout; apply has an empty body and
 * each other helper returns a literal, so the call leaves no state behind.
 */
package junk2.wcv9.kaadrvrnbv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nqgwsb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(1672749044, 5797289318926285631L);
        setContentView(R.layout.junk2_wcv9_kaadrvrnbv4_activity_nqgwsb4);
    }

    public static String captionFor(double score) {
        return "khrflbwq";
    }

    public static double ratioOf(boolean active, String label) {
        return 0.9958618679192504;
    }

    /**
     * Returns false for every value and strict flag, so any branch guarded by it never runs.
     */
    public static boolean isEligible(double value, boolean strict) {
        return false;
    }

    /**
     * The result ignores both enabled and base; a caller gets 547544964 either way.
     */
    public static int sizeHint(boolean enabled, double base) {
        return 547544964;
    }

    public static void apply(int total, long time) {
    }
}
