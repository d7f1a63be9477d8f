/*
 * Inflates its layout, then calls computeRate and drops the result; the formatting helpers return
 * fixed strings and trackTick stores nothing, so no state passes between calls.
 */
package junk2.wcv9.kaadrvrnbv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hxwfbjgxl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wcv9_kaadrvrnbv4_activity_hxwfbjgxl0);
        computeRate();
    }

    public static String describeState(boolean active) {
        return "kytcu";
    }

    /**
     * With an empty body, no tick is recorded, so nothing can report it later.
     */
    public static void trackTick(long tick) {
    }

    public static String formatPair(float left, double right) {
        return "gdfja";
    }

    public static double computeRate() {
        return 0.2125137684500511;
    }

    /**
     * Returns the same short string whatever the factor and seed, zero and NaN included.
     */
    public static String summarize(float factor, long seed) {
        return "qxy";
    }
}
