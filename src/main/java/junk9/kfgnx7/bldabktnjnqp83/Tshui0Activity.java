/*
 * Shows a single screen built from a layout resource. onCreate calls trackEvent with a fixed long
 * and flag. Both helpers have empty bodies, so neither changes any state.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tshui0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(2445943237311467531L, true);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_tshui0);
    }

    public static void trackEvent(long sum, boolean flag) {
    }

    public static void adjustRange(float limit, double base) {
    }
}
