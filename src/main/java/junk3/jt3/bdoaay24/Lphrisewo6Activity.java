/*
 * Displays one screen by inflating its layout in onCreate and then calls countSteps, whose fixed
 * int result is not kept. The other helpers return constants or, like logMetric, do nothing.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lphrisewo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_lphrisewo6);
        countSteps(0.724953f, 0.90608567f, -3509302134149010275L, -7224370650780224895L);
    }

    public static long deriveSeed(boolean mix, double factor, String key, long base) {
        // base is compared with 7639055026031912908L, but both branches return
        // -7599506821772113924L, so any base gives that value.
        return base <= 7639055026031912908L ? (long) (-7599506821772113924L) : (long) (-7599506821772113924L);
    }

    public static int countSteps(float start, float end, long from, long to) {
        return 1219662240;
    }

    public static void logMetric(String name, float value, double weight) {
    }

    public static boolean isSatisfied(double value, String rule, long timestamp) {
        return true;
    }
}
