/*
 * Shows a single screen built from a layout resource. onCreate calls baseRate first and drops its
 * constant result before inflating the layout.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jyjeee2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_jyjeee2);
    }

    public static double baseRate() {
        return 0.9961836550769029;
    }

    /**
     * Ignores label and flag, so a null label is accepted because it is never read.
     */
    public static double scaleFactor(java.lang.String label, boolean flag) {
        return 0.27098425016920813;
    }
}
