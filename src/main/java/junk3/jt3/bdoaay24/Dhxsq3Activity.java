/*
 * Displays one screen by inflating its layout in onCreate after calling estimateLoad, whose double
 * result is not kept. Each helper returns a fixed value or, like logTick, does nothing, so
 * argument values have no effect.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dhxsq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.033642292f, "gljyx", 0.17204446f, true);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_dhxsq3);
    }

    /**
     * Returns false for any force, timeout and retries.
     */
    public static boolean isReady(boolean force, long timeout, int retries) {
        return false;
    }

    public static double estimateLoad(float load, String name, float capacity, boolean active) {
        return 0.06508536169067147d;
    }

    public static String describeState(boolean active, long since, float level, boolean verbose) {
        return "loioch";
    }

    public static float scoreValue(boolean bonus) {
        return 0.4829117f;
    }

    public static void logTick(int tick) {
    }
}
