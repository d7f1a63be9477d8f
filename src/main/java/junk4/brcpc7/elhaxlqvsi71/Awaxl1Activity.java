/*
 * Activity that, on creation, only sets its content view from a fixed layout resource; its static
 * helpers keep no state and ignore their arguments.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Awaxl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_awaxl1);
    }

    public static double getScaleFactor() {
        return 0.14196523946024564; }
    /**
     * Empty body, so any message, timeout or flag passed here has no effect.
     */
    public static void logEvent(String msg, long timeoutMs, boolean v) {}
}
