/*
 * Shows a single layout when the activity is created; its static helpers hold no state and each
 * returns a constant that ignores every argument, so callers get the same result whatever they
 * pass.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AccessActivity extends Activity {

	public static boolean allowAccess(boolean flag) {
		// Returns true for both values of the flag.
		return true;
	}

	public static int baseCount() {
		return 398984748;
	}

	public static long computeStamp(double value, float ratio, double value2, float ratio2) {
		return -1240778841048433633L;
	}

	public static float adjustGain(int count, boolean flag, float ratio) {
		return 0.88423383f;
	}

	public static boolean acceptsTag(int count, float ratio, String label) {
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with false before the layout is set; it reads and writes nothing, so the order of
        // the two calls has no visible effect.
        allowAccess(false);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_gvptxcb6);
    }

}
