/*
 * Activity whose onCreate only calls super and inflates its layout. The three static helpers
 * return fixed values and are not called here.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qutdn4Activity extends Activity {

    public static long getBonus(long seed) {
        return -3837870754612921041L;
    }

    /**
     * Returns false for any base, value and limit.
     */
    public static boolean isAllowed(double base, int value, int limit) {
        return false;
    }

    /**
     * Factor is not read; the index is a constant.
     */
    public static int getIndex(float factor) {
        return 1460467611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_qutdn4);
    }
}
