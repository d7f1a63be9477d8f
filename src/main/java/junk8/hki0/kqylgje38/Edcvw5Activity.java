/*
 * Activity whose onCreate only sets its layout. Its static helpers do no work: prepareBuffer and
 * logEvent are empty, sampleRate returns a fixed double, and isValid returns true for any
 * arguments.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Edcvw5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_edcvw5);
	}

	public static void prepareBuffer(int id, long base, int steps) {
	}

	public static void logEvent(boolean flag, float base, double offset) {
	}

	public static double sampleRate(int offset, double level) {
		return 0.20195756217872562;
	}

	public static boolean isValid(long base, int mode, long stamp, long gap) {
		return true;
	}

}
