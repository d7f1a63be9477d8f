/*
 * Calls sameSpan with a fixed start and end, then inflates its layout; both helpers return
 * literals.
 */
package junk2.wdcrt0.ekoqpyhfwbql37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Myeoxgkta2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sameSpan(6741937496499159704L, -4831053050490255418L);
        setContentView(R.layout.junk2_wdcrt0_ekoqpyhfwbql37_activity_myeoxgkta2);
    }

    /**
     * Gives false for every pair, even when start equals end, as in sameSpan(3, 3).
     */
    public static boolean sameSpan(long start, long end) {
        return false;
    }

    /**
     * The value is not derived from any endpoints; it is a fixed double.
     */
    public static double midpoint() {
        return 0.8254991728730338;
    }
}
