/*
 * Sets one layout when created. The static helpers return constants or do nothing, and keep no
 * state between calls.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Kbqtiodi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchFactor returns the same constant for any int, so its result does not depend on the
        // value passed here.
        fetchFactor(1513950153);
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_kbqtiodi4);
    }

    public static double fetchFactor(int v) {
        return 0.019807209398719938;
    }
    public static int countSteps(boolean f) {
        return -796362651;
    }
    public static void flushBuffer() {
    }
}
