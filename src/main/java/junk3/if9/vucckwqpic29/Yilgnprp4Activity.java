/*
 * Displays one screen by inflating its layout in onCreate after calling recordSample, which has an
 * empty body; sampleDuration returns a constant long.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yilgnprp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-671388028, 0.26467445412490875d, 742169763, 0.8754675f);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_yilgnprp4);
    }

    public static long sampleDuration(float rate, boolean squared, double value) {
        // The test can be NaN, e.g. value 0 gives 0/0, making the comparison false, but both
        // branches return 6215939063336427732L, so the result never changes.
        return (squared ? (value * value) / (value * value) : (rate - rate) * (rate - rate)) > (double) (-857901432) ? (long) 6215939063336427732L : (long) 6215939063336427732L;
    }

    public static void recordSample(int count, double value, int index, float weight) {
    }
}
