/*
 * Plain Activity that calls validateFlagInt, which returns true without checking anything, then
 * sets one layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MapleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateFlagInt(true, -1615461129);

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_ciidbts7);
	}

	/**
	 * Reports true for any value, including negative ones.
	 */
	public static boolean isPositiveFloat(float value) {
		return true;
	}

	/**
	 * Returns a fixed double regardless of arguments.
	 */
	public static double ratioFromInputs(long seed, float value, boolean flag) {
		return 0.07454149997352555;
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean alwaysTrueCheck() {
		return true;
	}

	/**
	 * Returns true for every flag and number.
	 */
	public static boolean validateFlagInt(boolean flag, int number) {
		return true;
	}

}
