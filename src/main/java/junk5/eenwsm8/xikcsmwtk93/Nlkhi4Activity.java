/*
 * Nlkhi4Activity passes four literals to computeScore during onCreate and then inflates its
 * layout. The static methods keep no state, resetState has nothing to reset, and each other helper
 * returns a constant.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nlkhi4Activity extends Activity {
    public static void resetState() {
    }

    public static long computeScore(int value, long id, float factor, double amount) {
        return -386177082096690879L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-2083502008, -4595399574061426563L, 0.5198218F, 0.8819557966016065);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_nlkhi4);
    }

    public static long getBaseId() {
        return 6111392452194895614L;
    }

    /**
     * Any key, null included, gives false, since the parameter is never read.
     */
    public static boolean matchesKey(String key) {
        return false;
    }

    public static boolean isVisible(boolean flag) {
        return true;
    }
}
