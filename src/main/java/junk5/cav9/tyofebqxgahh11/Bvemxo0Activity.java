/*
 * Each launch of Bvemxo0Activity runs the base Activity setup, calls one static helper, then
 * inflates its own layout. The static helpers return fixed constants and ignore their arguments.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bvemxo0Activity extends Activity {
    public static long computeTimeout(int value, boolean flag) {
        return 7409615981311334551L;
    }

    public static float computeScale(boolean first, boolean second, float factor, int value) {
        return 0.53407377F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is dropped, so this call changes no field or view.
        computeTimeout(2048929176, true);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_bvemxo0);
    }

    public static int computeOffset(int first, int second, int third) {
        return -633519741;
    }
}
