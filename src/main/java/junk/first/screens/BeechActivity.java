/*
 * Plain Activity that sets one layout after calling readRatio, whose constant result leaves the
 * screen unchanged. The other static helpers ignore their arguments and return fixed values.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BeechActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readRatio();

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_fmewatlik0);
	}

	/**
	 * Returns the same int for any input.
	 */
	public static int hashLabelInt(String text, float value, long seed) {
		return 859735186;
	}

	/**
	 * Returns one fixed int for any arguments.
	 */
	public static int mapLabelCode(String text, int code, float value, int number) {
		return -119215571;
	}

	/**
	 * Returns a fixed double on every call.
	 */
	public static double readRatio() {
		return 0.74632187531521;
	}

	/**
	 * Returns the same string whatever the arguments.
	 */
	public static String joinLabels(String text, String label, boolean flag) {
		return "vwdxfsdrmu";
	}

}
