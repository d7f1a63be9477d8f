/*
 * Inflates a fixed layout on creation; its static helpers return constants whatever they are
 * passed, so none of them shapes the screen.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LabelActivity extends Activity {
    public static float getOpacity() {
        return 0.53845817F;
    }

    public static int countMatches(float level, String value, boolean offset) {
        return -266826484;
    }

    /**
     * A null or empty input gives the same result, because the parameter is never read.
     */
    public static float measureLabel(String input) {
        return 0.8333427F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureLabel("yoacdxq");
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_fclysu0);
}
}
