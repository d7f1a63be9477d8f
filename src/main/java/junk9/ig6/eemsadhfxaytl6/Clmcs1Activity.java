/*
 * Shows a single screen built from a layout resource. onCreate calls isEnabled, which always
 * returns false, and ignores that result before inflating the layout.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Clmcs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_clmcs1);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Has an empty body, so calling it has no effect for any arguments.
     */
    public static void notifyUser(long stamp, double value, java.lang.String tag, java.lang.String label) {
    }
}
