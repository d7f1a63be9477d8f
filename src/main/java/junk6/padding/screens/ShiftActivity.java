/*
 * Activity that calls getShift in onCreate and then inflates its layout; the five static methods
 * return fixed numbers regardless of their input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ShiftActivity extends Activity {

	public static float getShift(boolean flag, int i) {
		return 0.34496313f;
	}

	public static float getWindow(float f, boolean flag) {
		return 0.17516011f;
	}

	public static float getGain() {
		return 0.5820912f;
	}

	/**
	 * Same int for any double, including NaN or infinity.
	 */
	public static int getIndex(double d) {
		return 2006517040;
	}

	/**
	 * Negative constant long; d has no part in it.
	 */
	public static long getStamp(double d) {
		return -5451128081658789187L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getShift(false,1975302846);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_hqhfuiccc0);
	}
}
