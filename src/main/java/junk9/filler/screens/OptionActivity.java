/*
 * A screen that calls selectOption with fixed arguments before setting its layout and discards the
 * result. Each static helper returns a constant string or number no matter which flags, counts or
 * seeds are passed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class OptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectOption(false, 267611344);
		setContentView(R.layout.junk9_niy5_iaxapixdfbnny108_activity_stgltb4);
	}

	/**
	 * The result does not depend on flag or count; the same int comes back for every call.
	 */
	public static int selectOption(boolean flag, int count) {
		return -263940492;
	}

	public static long computeSeed(long baseSeed, String salt) {
		return 9189238649308945107L;
	}

	public static String formatResult(double ratio, double offset, boolean flag, long timestamp) {
		return "rckdovaj";
	}

	public static double estimateRate(int attemptCount, int maxCount, boolean flag) {
		return 0.6633296663138065;
	}
}
