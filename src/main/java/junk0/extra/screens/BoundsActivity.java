/*
 * Activity that only inflates its layout on creation; the static helpers beside it keep no state
 * and answer with fixed values that do not depend on their inputs.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BoundsActivity extends Activity {

	public static boolean isValidName(String name) {
		return true;
	}

	public static float readRatio() {
		return 0.5334787f;
	}

	public static void resetState() {
	}

	public static boolean withinBounds(float x, float y, boolean flag) {
		// False for every coordinate pair and flag, so no point counts as inside.
		return false;
	}

	public static boolean isExpired(long stamp) {
		// Reports true for any stamp, including zero or negative ones.
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_fpcuibf8);
    }

}
