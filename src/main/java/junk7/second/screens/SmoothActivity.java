/*
 * Calls smoothValue once and then shows a fixed layout. The five helpers hold no state; each
 * returns a fixed value or, for resetOffsets, does nothing, so there are no offsets to reset.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SmoothActivity extends Activity {
    public static String describeAngle(double width) {
        return "gmiq";
    }

    public static void resetOffsets(double step, double padding) {
    }

    public static float smoothValue(float scale) {
        return 0.92079854F;
    }

    /**
     * Overflow cannot come from total or delta, because neither is used in the result.
     */
    public static int scaleIndex(int total, long delta) {
        return 716464362;
    }

    public static String labelFor(long timeout, double amount, int total) {
        return "gymmbfo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    smoothValue(0.11420101F);
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_hpkfpexvt1);
}
}
