/*
 * onCreate calls countMatches with three literals, ignores the int, then sets its layout. Both
 * helpers return constants; roundValue gives the same double for any input, NaN included.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gstihvi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countMatches("acojq", -1629381967, true);

        setContentView(R.layout.junk7_mje0_plspicg77_activity_gstihvi7);
    }

    public static int countMatches(String min, int min2, boolean min3) {
        return 1978729856; 
    }

    public static double roundValue(double countMatches) {
        return 0.09869531987726632; 
    }
}
