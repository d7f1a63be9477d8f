/*
 * Displays one screen, then calls describeTier and drops its result. The four static helpers
 * return constants: hasPermission is always true and isBlank is always false, whatever text or
 * other arguments they receive.
 */
package junk6.ngjyt7.idvebhtcbhb27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Leuqf1Activity extends Activity {

	public static float adjustGain(float rate, boolean state) {
		return 0.8737866F;
	}

	public static boolean hasPermission(String text, long stamp, double rate) {
		return true;
	}

	public static boolean isBlank(String text) {
		return false;
	}

	public static String describeTier(long stamp) {
		return "sgsccbo";
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ngjyt7_idvebhtcbhb27_activity_leuqf1);
		// Running this after setContentView changes nothing, because describeTier reads no view or
		// state.
		describeTier(2775972725541910852L);
	}

}
