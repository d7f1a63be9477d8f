/*
 * Plain Activity that calls defaultScale, which returns a constant, then sets a single layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PineActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultScale();

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_fvapyh1);
	}

	/**
	 * Returns the same double for any text; nothing is parsed.
	 */
	public static double parseScore(String text) {
		return 0.7132234392384273;
	}

	/**
	 * Returns one constant string for every id.
	 */
	public static String labelForId(long id) {
		return "omqs";
	}

	/**
	 * Returns a fixed long; the inputs are not combined.
	 */
	public static long combineMetrics(float value, int number, long seed, String label) {
		return 3610757633581345569L;
	}

	/**
	 * Constant float.
	 */
	public static float defaultScale() {
		return 0.14526033f;
	}

}
