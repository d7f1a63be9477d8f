/*
 * Calls a static time helper before inflating its layout; the three static methods return
 * constants and read no fields.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vlrgb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime();
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_vlrgb5);
    }

    public static double ratioOf(long step, String mask, long nonce) {
        return 0.028658073808160878;
    }

    public static int pickIndex(double base, int tag, double index, boolean count) {
        return 665481509;
    }

    /**
     * Returns the same negative long on each call; no clock is read.
     */
    public static long startTime() {
        return -8986875952564593016L;
    }

}
