/*
 * Hyxql8Activity calls computeMultiplier in onCreate and then sets its layout. The static helpers
 * return literals regardless of input, and applyFlag has an empty body, so none of them change
 * state.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hyxql8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier();
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_hyxql8);
    }

    public static int computeCount(double amount) {
        return 97929112;
    }

    public static void applyFlag(boolean flag, String text) {
    }

    public static double computeMultiplier() {
        return 0.520262103211975;
    }
}
