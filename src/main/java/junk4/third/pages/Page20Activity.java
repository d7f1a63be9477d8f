/*
 * Calls computeDelay with fixed arguments before setting a fixed layout; each static helper
 * returns a constant and reads no input or state.
 */
package junk4.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page20Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(false, "mefcrop", -1638200702);

        setContentView(R.layout.junk4_lxmvmw2_wjslrpuhgulwwc7_activity_yybau1);
    }

    public static long baseDelay() {
        return 1398284364311775810L;
    }

    public static int priorityOf(String high, String min) {
        return 1493577351;
    }

    /**
     * Gives the same positive long for every flag, string and int, a null string included.
     */
    public static long computeDelay(boolean min, String high, int value) {
        return 491391207512331755L;
    }

}
