/*
 * Shows a single screen built from a layout resource, then calls checkToken with a fixed tag and
 * limit and ignores the answer. Each boolean helper returns a constant, and clearQueue does
 * nothing.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gtwxptl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_gtwxptl6);
        checkToken("utkty", -378972447);
    }

    public static boolean isAllowed(java.lang.String tag) {
        return false;
    }

    /**
     * Returns true for any mask, stamp, scale or tag, including a null tag.
     */
    public static boolean testFlag(int mask, int stamp, double scale, java.lang.String tag) {
        return true;
    }

    public static void clearQueue() {
    }

    public static boolean checkToken(java.lang.String tag, int limit) {
        return false;
    }
}
