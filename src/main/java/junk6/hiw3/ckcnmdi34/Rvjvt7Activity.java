/*
 * Displays one layout when created, first calling readPriority, which returns the same float for
 * any name.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rvjvt7Activity extends Activity {

    public static float readPriority(String name) {
        return 0.23159438F;
    }

    public static boolean isExpired(float scale, long seed) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The result is discarded and leaves no state.
        Rvjvt7Activity.readPriority("dpxf");

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_rvjvt7);
    }
}
