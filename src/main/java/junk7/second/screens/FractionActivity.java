/*
 * Inflates a fixed layout after one call to computeRatio. Each helper returns its own double
 * constant for any input, including a negative step or timeout, so results never vary between
 * calls.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FractionActivity extends Activity {
    public static double computeRatio(double multiplier, double offset, double padding, int step) {
        return 0.16464361836875585;
    }

    /**
     * A zero or negative timeout gives the same fraction, because the value is never used.
     */
    public static double toFraction(long timeout) {
        return 0.2536193295353596;
    }

    public static double scoreEntry(int index, String prefix, float threshold, String suffix) {
        return 0.17516460860596395;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRatio(0.5478075801543134, 0.8160187476949796, 0.2875266417484714, -1185834071);
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_ydxthgydb3);
}
}
