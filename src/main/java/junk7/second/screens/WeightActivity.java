/*
 * Computes a weight with computeWeight, which gives the same constant for all arguments, then
 * inflates a fixed layout.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WeightActivity extends Activity {
    /**
     * Offset, budget and scale are all ignored.
     */
    public static float computeWeight(long offset, int budget, float scale) {
        return 0.20394331F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeWeight(-3824619433019219616L, -1243140652, 0.5291873F);
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_qmtqmx4);
}
}
