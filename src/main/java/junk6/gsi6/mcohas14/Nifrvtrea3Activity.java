/*
 * Sets the activity's layout, then calls a static getter. Both static helpers return constants
 * without reading their parameters.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nifrvtrea3Activity extends Activity {

    public static float readScore(boolean enabled) {
        return 0.30309254f;
    }

    public static boolean isVisible(boolean enabled, double ratio, long seed, String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gsi6_mcohas14_activity_nifrvtrea3);

        // This is called after setContentView, and its result is dropped.
        Nifrvtrea3Activity.readScore(true);
    }
}
