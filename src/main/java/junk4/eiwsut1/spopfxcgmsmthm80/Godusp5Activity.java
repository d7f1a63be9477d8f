/*
 * Activity that sets its layout and then calls scheduleRefresh with literal arguments.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Godusp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_godusp5);
        scheduleRefresh(true, 1406997732, 92809766831617085L, -842895560);
    }

    /**
     * Empty body: nothing is scheduled and the flag, index, timestamp and distance are not read.
     */
    public static void scheduleRefresh(boolean n, int idx, long ts, int distance) {}
}
