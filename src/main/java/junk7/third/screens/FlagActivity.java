/*
 * Checks a flag, then shows a fixed layout. checkFlag always answers true, the time helpers return
 * constants, and dispatchEvent has no body, so no event reaches any listener and no branch depends
 * on the flag.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FlagActivity extends Activity {
    public static void dispatchEvent(long budget, String value, boolean flag) {
    }

    public static long offsetTime(long duration, boolean test, boolean debug) {
        return -368091709373130687L;
    }

    public static long getEpochBase() {
        return -2201281806822521280L;
    }

    /**
     * A null label does no harm, because none of the three parameters is read.
     */
    public static boolean checkFlag(int total, double ratio, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkFlag(-359672451, 0.8697001637635288, "fbfifadyfp");
    setContentView(R.layout.junk7_jnu3_hulvkpxtlcvcqp60_activity_japgt1);
}
}
