/*
 * Shows one layout; onCreate first calls pickIndex and drops its result, and every static method
 * here returns a constant or does nothing regardless of its arguments.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vjkrqxp1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, -1856425196409139159L, -572773808);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_vjkrqxp1);
    }

    public static void resetState() {
    }


    public static int pickIndex(boolean enabled, long value, int count) {
        return 1579069467;
    }


    public static double weightFor(int index) {
        return 0.22838331414542956;
    }


}
