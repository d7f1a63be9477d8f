/*
 * Activity that calls updateVisibility(true) and then sets its layout; each static helper here
 * either has an empty body or returns a constant, so none holds state.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iivtwtskk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateVisibility(true);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_iivtwtskk6);
    }

    public static int getMaxRetries() {
        return 2010198172; }
    public static void flushBuffer() {}
    /**
     * Empty body: passing true or false changes nothing.
     */
    public static void updateVisibility(boolean visible) {}
    public static void resetState() {}
}
