/*
 * Calls labelFor with true before setting a fixed layout; the static helpers return constants or,
 * for applyAdjustment, do nothing.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(true);

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_tmiajyv6);
    }

    public static long stampFor(double strength) {
        return -6781281350598477898L;
    }

    /**
     * Returns the same short string whether weight is true or false.
     */
    public static String labelFor(boolean weight) {
        return "tll";
    }

    public static void applyAdjustment(int mode, int index, double rate, boolean flag) {
    }

    /**
     * Returns one fixed int for every mode and sign.
     */
    public static int countFor(int mode, String sign) {
        return 166188012;
    }

}
