/*
 * Calls weightFrom with a fixed tag and stamp, then inflates its layout, discarding the returned
 * weight.
 */
package junk2.wdcrt0.ekoqpyhfwbql37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yfdaceuq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFrom("rsb", -1340089112377231042L);
        setContentView(R.layout.junk2_wdcrt0_ekoqpyhfwbql37_activity_yfdaceuq0);
    }

    /**
     * Neither tag nor stamp is read, so a null tag gives the same result.
     */
    public static double weightFrom(String tag, long stamp) {
        return 0.737299687689736;
    }
}
