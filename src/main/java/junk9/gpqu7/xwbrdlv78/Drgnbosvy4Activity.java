/*
 * Shows a single screen built from a layout resource. Before the layout is inflated, onCreate
 * calls one static helper and drops the value it returns. Every static helper here returns a fixed
 * constant and ignores its arguments.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Drgnbosvy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but its result is not kept and the call changes no
        // state, so moving it would not alter the screen.
        computeRatio(true, 0.2825029f);
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_drgnbosvy4);
    }

    public static boolean isReady(long stamp) {
        return true;
    }

    public static float computeRatio(boolean flag, float base) {
        return 0.85867286F;
    }

    public static boolean isValid(long stamp, int count, java.lang.String text) {
        return false;
    }

    public static double measureWeight(java.lang.String label, float scale, boolean flag) {
        return 0.5864362152444353;
    }
}
