/*
 * Converts a value and then sets its layout on creation; the static helpers hold no state,
 * pruneEntries has an empty body, and the others return constants that ignore their parameters.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class UnitsActivity extends Activity {

	public static void pruneEntries(boolean flag) {
	}

	public static double convertUnits(float value) {
		// convertUnits(0.69980955f) and convertUnits(0f) return the same double.
		return 0.9120859864238098;
	}

	public static int rankPriority(boolean flag) {
		// Same priority for true and false.
		return 926187429;
	}

	public static double currentLoad() {
		return 0.92440258163534;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.69980955f);
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_tvhqxwr0);
    }

}
