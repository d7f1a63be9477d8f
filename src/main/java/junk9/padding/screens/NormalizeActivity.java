/*
 * A screen that calls normalizeValue with a literal before inflating its layout and ignores the
 * result. Each helper returns a constant string, number or boolean regardless of arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class NormalizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.013823652022153299);
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_ucuknx4);
	}

	public static long hashSeed(boolean flag, long seed, String key, boolean verify) {
		return 4236483545936160424L;
	}

	/**
	 * Returns true for every attempt count and flag combination.
	 */
	public static boolean shouldRetry(int attempt, boolean force, boolean safe) {
		return true;
	}

	/**
	 * Returns a fixed double for any input, including NaN.
	 */
	public static double normalizeValue(double input) {
		return 0.9989242077473293;
	}

	public static String getTag() {
		return "hcocjqnr";
	}
}
