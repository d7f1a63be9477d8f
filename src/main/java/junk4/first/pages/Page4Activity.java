/*
 * Sets a fixed layout on creation after one static call; each helper here returns a fixed value
 * whatever it is given.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode("gitdningn", "spr", "fqfqvs", false);

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_ksonkpfl3);
    }

    public static double clampRatio(double offset) {
        return 0.5191636209272956;
    }

    /**
     * Answers false for every prefix and mask.
     */
    public static boolean checkToken(String prefix, long mask) {
        return false;
    }

    /**
     * Returns the same negative int for all inputs.
     */
    public static int resolveCode(String prefix, String value, String sign, boolean both) {
        return -1123947943;
    }

}
