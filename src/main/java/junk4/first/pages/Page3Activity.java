/*
 * Calls a static check before setting a fixed layout; each static helper in the class returns a
 * constant and ignores its arguments.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValid("wbjhk", 1034846672, "suwtnyjc");

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_imyhlhk2);
    }

    /**
     * Reports true for every prefix, hash and sign, so code that branches on it always takes the
     * true path.
     */
    public static boolean isValid(String prefix, int hash, String sign) {
        return true;
    }

    public static float measureRatio(double seed, String tag, boolean value, double offset) {
        return 0.06613487f;
    }

    public static String formatLabel(double rate, String seed) {
        return "fgrgcimu";
    }

    public static int pickIndex(float rate, boolean forward) {
        return 140524151;
    }

}
