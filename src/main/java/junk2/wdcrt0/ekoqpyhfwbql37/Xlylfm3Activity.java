/*
 * Calls joinParts and discards the string before inflating its layout; each helper returns a
 * literal and none reads its arguments.
 */
package junk2.wdcrt0.ekoqpyhfwbql37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xlylfm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts(0.07485759f, 0.26360875f);
        setContentView(R.layout.junk2_wdcrt0_ekoqpyhfwbql37_activity_xlylfm3);
    }

    /**
     * The result does not combine left and right, so swapping them gives the same string.
     */
    public static String joinParts(float left, float right) {
        return "dbjvltukcr";
    }

    public static long offsetMillis() {
        return -7033188947711146475L;
    }

    public static String pickTitle(boolean active, float score) {
        return "hecmfw";
    }

    /**
     * Returns true for any active flag and weight, NaN included.
     */
    public static boolean shouldShow(boolean active, double weight) {
        return true;
    }
}
