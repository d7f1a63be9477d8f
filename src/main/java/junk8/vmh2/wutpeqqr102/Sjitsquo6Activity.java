/*
 * Activity that calls formatValue before inflating its layout. formatValue returns a fixed string
 * rather than a rendering of base, and getMargin returns a constant float.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sjitsquo6Activity extends Activity {

    /**
     * Base is not read, so NaN or negative inputs give the same result.
     */
    public static String formatValue(double base) {
        return "fpdp";
    }

    public static float getMargin() {
        return 0.057614863F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.7159160921320491);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_sjitsquo6);
    }
}
