/*
 * Displays one layout when created, first calling a static getter that always returns the same
 * double.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ktoamn6Activity extends Activity {

    public static float computeFactor(long start, double ratio, float scale, long end) {
        return 0.29951406f;
    }

    public static double readDelay() {
        return 0.9272495609505178;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The result is discarded, and the call has no side effect.
        Ktoamn6Activity.readDelay();

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_ktoamn6);
    }
}
