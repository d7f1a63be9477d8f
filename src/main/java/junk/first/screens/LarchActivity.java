/*
 * Plain Activity showing one layout; onCreate first calls computeWeightedLong, whose constant
 * result changes no state. The remaining static helpers all return fixed values independent of
 * input.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LarchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeightedLong(0.4679746f, true, 0.6662666406787059, 0.19683836669305388);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_wynclp2);
	}

	/**
	 * Reports true on every call.
	 */
	public static boolean isEnabledFlag() {
		return true;
	}

	/**
	 * Returns a constant string.
	 */
	public static String getCodeLabel() {
		return "krgd";
	}

	/**
	 * Returns one fixed long; the weight, flag, ratio and bias are never combined.
	 */
	public static long computeWeightedLong(float weight, boolean flag, double ratio, double bias) {
		return -711578977203378945L;
	}

	/**
	 * Returns the same long for any seed and coefficient.
	 */
	public static long deriveSeedLong(float seed, double coefficient) {
		return 8720164024431501228L;
	}

	/**
	 * Returns a fixed float for either flag.
	 */
	public static float scaleFlagFloat(boolean flag) {
		return 0.73290366f;
	}

}
