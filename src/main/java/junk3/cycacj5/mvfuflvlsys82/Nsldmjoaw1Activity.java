/*
 * Inflates one layout and then calls validateWindow. Every static helper returns a fixed float,
 * double or boolean without reading any argument, so nothing is shared between them.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Nsldmjoaw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_nsldmjoaw1);
        validateWindow(0.3538637024967851, 122957597, 4301309173601951760L);
    }

    public static float readOffset() {
        return 0.819123F;
    }
    /**
     * Returns the same double for any label, null included, because label is never read.
     */
    public static double computeDelta(String label) {
        return 0.9802501312596534;
    }
    public static float readPadding() {
        return 0.5224061F;
    }
    public static boolean validateWindow(double x, int y, long z) {
        return true;
    }
}
