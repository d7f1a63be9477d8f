/*
 * Activity that calls shouldRetry before setting its layout and ignores the answer, which is true
 * for any arguments.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fmrctjdq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.14544566363452416, true, -21339512053141930L, -1914545143);
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_fmrctjdq2);
	}

	public static String getCode(float value, float weight) {
		return "ywo";
	}

	public static boolean shouldRetry(double mix, boolean enabled, long rate, int gap) {
		return true;
	}

	public static float weighRatio(double factor, double rate) {
		return 0.24134928f;
	}

	/**
	 * Returns false for every id and suffix, so callers never get a match, even when the suffix is
	 * null.
	 */
	public static boolean matchesKey(int id, String suffix) {
		return false;
	}

}
