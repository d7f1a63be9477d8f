/*
 * Screen that runs one static check with fixed arguments while it is created, then inflates its
 * layout.
 */
package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fvthqa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, true, 761816976, 0.76818347F);
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_fvthqa2);
    }

    /**
     * Returns true for any arguments; none of them are read.
     */
    public static boolean applyFlags(boolean any_reset, boolean any_fee, int scale, float fee) {
            return true;
    }
}
