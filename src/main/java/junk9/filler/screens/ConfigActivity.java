/*
 * A screen whose onCreate only calls the superclass and sets its layout. Each static helper here
 * either does nothing or returns a constant, whatever arguments it gets.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ConfigActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_niy5_iaxapixdfbnny108_activity_sksvfoggi3);
	}

	/**
	 * Empty body: nothing is applied for any id, ratio, flag or name.
	 */
	public static void applyConfig(int id, float ratio, boolean enabled, String name) {
	}

	public static long convertToTicks(float value) {
		return 4182463476910516202L;
	}

	/**
	 * Returns the same double for every weight, including zero and NaN.
	 */
	public static double computeRatio(float weight) {
		return 0.4301701275737603;
	}

	public static int computeIndex(double delay, float scale, long timestamp, int offset) {
		return -829957624;
	}
}
