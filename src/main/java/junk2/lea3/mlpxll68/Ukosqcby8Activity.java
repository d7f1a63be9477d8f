/*
 * Calls a static bonus helper before inflating its layout; both static methods return fixed
 * numbers.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ukosqcby8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBonus(1656405469,0.9530227767254068,-6340286089131350251L);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_ukosqcby8);
    }

    /**
     * Ignores uuid, shift and seed, so no input can overflow or alter the long it returns.
     */
    public static long scoreBonus(int uuid, double shift, long seed) {
        return -5212185894224851646L;
    }

    public static int maxItems() {
        return 2097528555;
    }

}
