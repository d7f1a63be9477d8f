/*
 * Shows a single screen built from a layout resource. onCreate calls getCount and drops its value
 * before inflating the layout.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Alfvoxlso5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_alfvoxlso5);
    }

    /**
     * Returns a constant float because value is never read, so NaN or infinity change nothing.
     */
    public static float toRatio(double value) {
        return 0.7389248F;
    }

    public static int getCount() {
        return 463139644;
    }

    /**
     * getLimit and getOffset hold no state and return fixed ints.
     */
    public static int getLimit() {
        return 1716576976;
    }

    public static int getOffset() {
        return -1398779209;
    }
}
