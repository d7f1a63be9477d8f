/*
 * Shows a single screen built from a layout resource. onCreate first calls resetState, whose body
 * is empty, so nothing changes before the layout is inflated.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qevfkucby5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(false, "kpymtso");
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_qevfkucby5);
    }

    /**
     * Ignores seed and base and returns a constant double.
     */
    public static double weightOf(int seed, double base) {
        return 0.8343138125337055;
    }

    public static void resetState(boolean flag, java.lang.String label) {
    }
}
