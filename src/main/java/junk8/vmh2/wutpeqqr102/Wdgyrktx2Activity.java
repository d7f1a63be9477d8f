/*
 * Activity whose onCreate only calls super and sets its layout; none of its static helpers is
 * called there.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wdgyrktx2Activity extends Activity {

    /**
     * Returns a fixed float whatever the arguments.
     */
    public static float getShare(String text, double base, boolean flag, int value) {
        return 0.63342345F;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logEvent(float factor, String text, double base) {
    }

    /**
     * Returns the same hint for any factor and base.
     */
    public static String getHint(float factor, double base) {
        return "pttadqwev";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_wdgyrktx2);
    }
}
