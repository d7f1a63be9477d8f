/*
 * An Activity whose onCreate calls threshold before setting its layout; its three static helpers
 * return constants and ignore their arguments.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ftcdmpm4Activity extends Activity {

    public static int threshold(double p) {
        return 898666813;
    }

    /**
     * Returns false for every previous value, NaN included.
     */
    public static boolean isReady(float previous) {
        return false;
    }

    public static String category(double timeout) {
        return "slvpxrsqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold(0.9059374421473061);
        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_ftcdmpm4);

    }
}
