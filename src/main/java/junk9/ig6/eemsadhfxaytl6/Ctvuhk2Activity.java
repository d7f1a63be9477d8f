/*
 * Shows a single screen built from a layout resource. onCreate calls readTitle and drops the fixed
 * string it returns before inflating the layout.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ctvuhk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_ctvuhk2);
    }

    /**
     * Has an empty body, so nothing is stored, and a null key or value causes no error because
     * neither is read.
     */
    public static void storeEntry(java.lang.String key, int count, java.lang.String value) {
    }

    /**
     * Returns a constant float regardless of fraction, stamp or gain.
     */
    public static float calcLoad(double fraction, long stamp, float gain) {
        return 0.7179965F;
    }

    public static java.lang.String readTitle() {
        return "xsomirr";
    }
}
