/*
 * Pgfnathpx4Activity sets its layout after calling computeOffsetValue, whose result is dropped.
 * Each static helper returns a literal and ignores its arguments, so results never vary between
 * calls.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pgfnathpx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(0.36242658F, true, 577500388989720836L);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_pgfnathpx4);
    }

    public static int computeOffsetValue(float factor, boolean flag, long id) {
        return -58284873;
    }

    public static long getDuration(boolean first, boolean second, float factor) {
        return -2037903722726433002L;
    }

    /**
     * The label is the same short literal for either flag value.
     */
    public static String getLabel(boolean flag) {
        return "aae";
    }

    public static float computeFactor(int value) {
        return 0.300497F;
    }
}
