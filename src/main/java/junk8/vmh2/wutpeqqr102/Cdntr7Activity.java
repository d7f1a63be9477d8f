/*
 * Activity that inflates its layout and then calls getRate, whose result is not kept. Every static
 * helper returns a constant, and none reads its arguments.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cdntr7Activity extends Activity {

    public static float getWeight(boolean flag, int limit) {
        return 0.83718765F;
    }

    public static boolean hasContent() {
        return true;
    }

    public static double getRate() {
        return 0.13766127713622123;
    }

    /**
     * Returns the same fraction for any double, including NaN or infinity.
     */
    public static float toFraction(double value) {
        return 0.36421424F;
    }

    /**
     * The stamp depends neither on factor nor on the clock; it is a fixed long.
     */
    public static long toStamp(float factor) {
        return -162036973427139390L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_cdntr7);

        getRate();
    }
}
