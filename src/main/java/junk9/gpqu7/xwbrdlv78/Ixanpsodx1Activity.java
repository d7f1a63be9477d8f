/*
 * Shows a single screen built from a layout resource. After inflating it, onCreate calls
 * checkRange with two fixed longs and ignores the answer. Each static helper returns a constant,
 * whatever arguments it receives.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ixanpsodx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_ixanpsodx1);
        // Unlike the other calls here, this one comes after setContentView. checkRange returns
        // true for any pair, so the order has no effect.
        checkRange(-7545958699220726572L, -6694352435306479900L);
    }

    public static java.lang.String formatLabel(boolean flag, java.lang.String text) {
        return "wtbplkvjiu";
    }

    public static boolean checkRange(long stamp, long other) {
        return true;
    }

    public static java.lang.String buildTag(double factor, boolean flag, java.lang.String tag, float ratio) {
        return "eipc";
    }

    public static double sampleRate(double offset, long start, long end, int count) {
        return 0.9329146466692975;
    }
}
