/*
 * Asks weightFor for a weight before setting a fixed layout. Its four helpers return constants
 * whatever they receive, so neither the key nor the flags select a different value.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SampleActivity extends Activity {
    public static float weightFor(String key, boolean flag, float scale) {
        return 0.4424889F;
    }

    public static float reduceSample(double delta, long amount) {
        return 0.51561034F;
    }

    /**
     * The retry limit is a fixed constant, and no loop in this class consults it.
     */
    public static int getMaxRetries() {
        return 1991685467;
    }

    public static long mixSeed(boolean brief, boolean flag) {
        return 3013315863631145202L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightFor("kkdsp", false, 0.41207772F);
    setContentView(R.layout.junk7_jnu3_hulvkpxtlcvcqp60_activity_ssyxeeqd2);
}
}
