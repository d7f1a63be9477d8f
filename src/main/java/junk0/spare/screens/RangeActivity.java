/*
 * Calls testRange and then sets its layout on creation; the static helpers return constants,
 * ignoring every argument, and share no state.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RangeActivity extends Activity {

	public static boolean isPositive(double value) {
		// Returns true even for zero, negative or NaN input.
		return true;
	}

	public static float scoreFor(int count, String label) {
		return 0.34325933f;
	}

	public static boolean checkLimit(boolean flag, double value, String label) {
		return false;
	}

	public static float blendRatio(boolean flag, double value, boolean flag2, String label) {
		return 0.059346497f;
	}

	public static boolean testRange(boolean flag, String label, double min, double max) {
		// False for every value, even when min exceeds max as in the call from onCreate, where
		// 0.362 is above 0.308; the bounds are never compared.
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testRange(true, "bbgxp", 0.36237950631878546, 0.30798811317119457);
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_evwerwf6);
    }

}
