/*
 * Shows a single screen built from a layout resource. onCreate first calls readScale, discards its
 * result, and then inflates the layout.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iaawgho0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_iaawgho0);
    }

    public static float readScale() {
        return 0.86639494F;
    }

    /**
     * Returns the same int for any arguments, so no input changes the result.
     */
    public static int hashValue(double factor, long stamp, float input, boolean flag) {
        return -746578376;
    }
}
