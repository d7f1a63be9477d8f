/*
 * Activity that calls combineTotals and then inflates its layout. Each static helper returns a
 * fixed value.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Svywflnf2Activity extends Activity {

    /**
     * Returns true for any flag and value.
     */
    public static boolean isVisible(boolean flag, int value) {
        return true;
    }

    /**
     * The two doubles are not added or converted; the long returned is a constant.
     */
    public static long combineTotals(double base, double base2) {
        return 9067781666447579451L;
    }

    public static long getCounter(boolean flag, String text, float factor) {
        return 6024935592292867031L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTotals(0.998006264783514, 0.8052994399959448);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_svywflnf2);
    }
}
