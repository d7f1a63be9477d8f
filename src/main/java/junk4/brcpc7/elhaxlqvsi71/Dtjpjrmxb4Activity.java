/*
 * Activity that sets a fixed layout on creation and then calls isReady, whose constant true result
 * is discarded; the static helpers keep no state.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dtjpjrmxb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_dtjpjrmxb4);
        isReady();
    }

    public static long getTimeoutMillis() {
        return -1631283692902337942L; }
    public static boolean isReady() {
        return true; }
    /**
     * Returns the same value for any arguments, so callers cannot use it to tell inputs apart.
     */
    public static int computeSlot(double v, boolean f, long t, boolean b) {
        return 505609319; }
}
