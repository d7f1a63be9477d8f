/*
 * Inflates its layout, then calls configure with a fixed id, flags and weight; configure has an
 * empty body and the other helpers return literals.
 */
package junk2.wdcrt0.ekoqpyhfwbql37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Eyqrpyxut4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wdcrt0_ekoqpyhfwbql37_activity_eyqrpyxut4);
        configure(1310004418, 3259264026455456965L, 0.42186480338701604);
    }

    public static float baseWeight() {
        return 0.76653606f;
    }

    /**
     * Returns true even when min exceeds max or sample lies outside both, as in isInRange(5, 1,
     * 10).
     */
    public static boolean isInRange(int min, int max, int sample) {
        return true;
    }

    public static void configure(int id, long flags, double weight) {
    }

    /**
     * Each call yields the same long rather than a current clock reading.
     */
    public static long stampTime() {
        return 3429044156256263861L;
    }
}
