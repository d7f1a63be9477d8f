/*
 * Calls weightFor with fixed flags and floats before setting the layout; both static helpers
 * return constants that ignore every argument.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(false, 0.13634223f, true, 0.043769836f);

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_aifgesgr4);
    }

    /**
     * Answers true for all inputs, a null value included.
     */
    public static boolean shouldApply(boolean left, long offset, String value, double rate) {
        return true;
    }

    public static double weightFor(boolean high, float mid, boolean deep, float min) {
        return 0.21921726487749515;
    }

}
