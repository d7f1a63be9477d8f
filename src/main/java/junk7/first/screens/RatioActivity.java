/*
 * Calls readRatio before setting a fixed layout; each static helper returns a constant or, in
 * recordTiming, does nothing, so the screen depends only on the layout resource.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RatioActivity extends Activity {
    public static float readRatio(boolean copy, boolean push) {
        return 0.796457F;
    }

    /**
     * Nothing is recorded: the body is empty and the class has no field to hold timings.
     */
    public static void recordTiming(long total, int size, long budget, long span) {
    }

    public static float getLoadRatio() {
        return 0.51983523F;
    }

    public static int hashSample(float index, float padding, float budget, boolean cache) {
        return 1955460866;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio(false, true);
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_ewblsmhhp2);
}
}
