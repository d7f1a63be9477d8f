/*
 * Calls weight with false, then sets a fixed layout; the getters and estimate return constants,
 * and adjustTiming has an empty body.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weight(false);

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_tmxxbjiyc5);
    }

    public static float offset() {
        return 0.4037274f;
    }

    /**
     * Gives one fixed result for every rate, limit and offset.
     */
    public static double estimate(double rate, int limit, int offset) {
        return 0.2796679566904062;
    }

    public static void adjustTiming(float mid, double min, float max, long offset) {
    }

    /**
     * Returns the same double for both values of the flag.
     */
    public static double weight(boolean both) {
        return 0.3678912080145659;
    }

}
