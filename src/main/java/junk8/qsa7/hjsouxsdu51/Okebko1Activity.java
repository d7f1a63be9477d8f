/*
 * Activity that calls isPending, which returns true whatever flag it gets, and then sets its
 * layout. Every static helper here returns a constant.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Okebko1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending(true);
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_okebko1);
	}

	public static float readAlpha() {
		return 0.90602064f;
	}

	/**
	 * The amount string is never parsed, so a null or malformed value gives the same result and
	 * cannot throw.
	 */
	public static double parseWeight(String amount) {
		return 0.45254662732520146;
	}

	public static long computeTicket(String mode, double volume) {
		return -7667712731699327216L;
	}

	public static boolean isMatch(int id, boolean enabled, float rate, String amount) {
		return true;
	}

	public static boolean isPending(boolean enabled) {
		return true;
	}

}
