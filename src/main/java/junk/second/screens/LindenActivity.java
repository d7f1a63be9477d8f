/*
 * Plain Activity that calls flagToFactor, whose constant result changes nothing, then sets one
 * layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LindenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		flagToFactor(true);

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_yabus6);
	}

	/**
	 * Returns a fixed long; no deadline is computed from the arguments.
	 */
	public static long computeDeadline(double factor, int weeks, long daysMask, boolean flag) {
		return 1798003634195371062L;
	}

	/**
	 * Returns one constant float for any inputs.
	 */
	public static float sampleFactor(int amount, long nanos, String label, long baseInDays) {
		return 0.43861443f;
	}

	/**
	 * Same float for true or false.
	 */
	public static float flagToFactor(boolean flag) {
		return 0.02290392f;
	}

}
