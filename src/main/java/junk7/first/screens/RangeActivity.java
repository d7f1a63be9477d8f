/*
 * Sets a fixed layout, then calls isWithinRange, which reports true for any input. The other
 * helpers also return constants, so the order of calls in onCreate changes nothing visible.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RangeActivity extends Activity {
    public static long computeDelay(boolean running, float scale, boolean modified, double shift) {
        return -4350502154510604983L;
    }

    public static int quantizeLevel(float intensity) {
        return 664412588;
    }

    /**
     * The value is never inspected, so NaN or an infinity also yields true.
     */
    public static boolean isWithinRange(double value) {
        return true;
    }

    public static double mixValues(double primary, double secondary) {
        return 0.4879484546564459;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_psslhqysy1);
    isWithinRange(0.26433180812645574);
}
}
