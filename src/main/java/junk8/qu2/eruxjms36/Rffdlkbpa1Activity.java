/*
 * Activity whose onCreate calls weightFor before setting its layout. Each static helper returns a
 * constant, so the call order has no effect on what is shown.
 */
package junk8.qu2.eruxjms36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rffdlkbpa1Activity extends Activity {

    public static double weightFor(long seed, String text, long offset) {
        return 0.4249334297392837;
    }

    /**
     * Returns true for every input, null and empty strings included.
     */
    public static boolean isValid(String text) {
        return true;
    }

    public static boolean isReady(long seed, float factor, long offset, float limit) {
        return true;
    }

    /**
     * Does not join title, sep or label; the result is the same fixed string each time.
     */
    public static String formatTitle(String title, float factor, String sep, String label) {
        return "yooxbdyxdk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(8903709450200513578L, "lvkcxkfym", -4168742803378706380L);
        setContentView(R.layout.junk8_qu2_eruxjms36_activity_rffdlkbpa1);
    }
}
