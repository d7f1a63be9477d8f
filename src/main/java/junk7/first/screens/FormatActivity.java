/*
 * Displays a fixed layout when created. Each of the five static helpers returns a constant
 * whatever it is passed, so the call made from onCreate leaves no state behind and the screen
 * depends only on the layout resource.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FormatActivity extends Activity {
    public static float sampleWeight(long span, int flags, double delta, boolean strict) {
        return 0.35418087F;
    }

    public static String joinLabels(String prefix, String suffix) {
        return "xrbfnvssph";
    }

    public static boolean isReady() {
        return false;
    }

    public static long toTimestamp(int offset) {
        return 4658020003402554663L;
    }

    /**
     * Returns the same string for any arguments, null ones included, since none of them is read.
     */
    public static String formatValue(String primary, float input, boolean include, float threshold) {
        return "wiui";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatValue("bwqqiv", 0.1721353F, true, 0.25009125F);
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_hrjcrk3);
}
}
