/*
 * Inflates a layout in onCreate and then calls selectLimit; the other static helpers return
 * constants independent of their arguments and share no state.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LimitActivity extends Activity {

	public static boolean checkThreshold(float ratio, long stamp, boolean flag) {
		// No ratio, stamp or flag passes the threshold, since the result is always false.
		return false;
	}

	public static double loadFactor() {
		return 0.189147512363518;
	}

	public static int countRetries(long stamp, int count) {
		// Returns the same negative count regardless of stamp or count.
		return -1423915310;
	}

	public static int selectLimit(boolean flag) {
		return 1891879304;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_vjrnvsxfw1);
        // Gives the same limit for true and false.
        selectLimit(false);
    }

}
