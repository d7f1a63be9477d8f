/*
 * Activity that sets its layout, then calls isMatch without keeping the result. Each static helper
 * returns a constant.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iwlgk3Activity extends Activity {

    /**
     * The tag is the same string for any factor and id.
     */
    public static String getTag(float factor, long id) {
        return "pxtrkb";
    }

    /**
     * Returns false for every combination of limit, factor and flag.
     */
    public static boolean isMatch(int limit, float factor, boolean flag) {
        return false;
    }

    public static boolean isActive() {
        return true;
    }

    public static float getLevel() {
        return 0.027684629F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_iwlgk3);

        isMatch(1632714769, 0.09632611F, true);
    }
}
