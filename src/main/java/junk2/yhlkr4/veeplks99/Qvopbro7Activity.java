/*
 * Sets its layout on creation and then calls weighValue, which returns one constant for any flag,
 * string, double and long.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Qvopbro7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_qvopbro7);
        // Runs after the layout is set and has no side effects, so moving it before setContentView
        // would not change the screen.
        weighValue(false, "athht", 0.6520676610705957, -727324116870449584L);
    }

    public static double weighValue(boolean f, String s, double d, long l) {
        return 0.448106420225713;
    }
}
