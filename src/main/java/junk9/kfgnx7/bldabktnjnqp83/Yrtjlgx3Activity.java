/*
 * Shows a single screen built from a layout resource. onCreate calls computeIndex with a fixed
 * long and discards the int before inflating the layout.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yrtjlgx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-5732264483442766015L);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_yrtjlgx3);
    }

    /**
     * Returns a constant double that none of chunk, enabled, count or name affects.
     */
    public static double rateFor(float chunk, boolean enabled, float count, java.lang.String name) {
        return 0.7695954109057619;
    }

    public static int computeIndex(long weight) {
        return 783710116;
    }
}
