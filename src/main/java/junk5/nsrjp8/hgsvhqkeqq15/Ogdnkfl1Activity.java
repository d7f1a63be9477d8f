/*
 * Activity that calls an alpha helper before inflating its layout; its four static helpers each
 * return a literal and read none of their parameters.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ogdnkfl1Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeAlpha(0.9547462f, 0.5572872293468897, 0.30645776f);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_ogdnkfl1);
	}

	/**
	 * Returns the same float whatever the factors and the value.
	 */
	public static float computeAlpha(float factor, double value, float secondFactor) {
		float ret = 0.70195806f;
		return ret;
	}

	/**
	 * Returns true for both flag values.
	 */
	public static boolean isVisible(boolean flag) {
		boolean ret = true;
		return ret;
	}

	/**
	 * Returns a fixed float; null text is accepted.
	 */
	public static float computeThreshold(String text, boolean flag) {
		float ret = 0.5782406f;
		return ret;
	}

	/**
	 * Returns false for every input, so no entry passes this check.
	 */
	public static boolean isValidEntry(String text, String secondText, double value, String thirdText) {
		boolean ret = false;
		return ret;
	}
}
