/*
 * Activity that sets its layout and then calls countItems. Both static helpers return fixed ints
 * no matter what arguments they receive.
 */
package junk8.qu2.eruxjms36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lgdvxyn0Activity extends Activity {

    public static int pickIndex(float factor, boolean enabled) {
        return -1438308837;
    }

    public static int countItems(float factor, int limit, String text, boolean flag) {
        return -1453205093;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qu2_eruxjms36_activity_lgdvxyn0);

        // The returned count is not kept, and the call reads none of its arguments, so it does not
        // alter the activity.
        countItems(0.23685062F, 828261785, "yhbkimw", false);
    }
}
