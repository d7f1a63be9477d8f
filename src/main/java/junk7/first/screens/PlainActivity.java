/*
 * Only sets a fixed layout in onCreate; its static helpers are not called here, and each returns a
 * constant or, for applySetting, does nothing.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PlainActivity extends Activity {
    public static long nextSeed(boolean fallback, double limit, int span) {
        return -8009505832986597794L;
    }

    public static int roundToStep(float raw) {
        return 1953749162;
    }

    /**
     * The body is empty, so any combination of arguments, including a null scheme, is accepted and
     * has no effect.
     */
    public static void applySetting(float quality, int capacity, String scheme, boolean fallback) {
    }

    public static int defaultCount() {
        return -558754895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_rgyotmwiy4);
}
}
