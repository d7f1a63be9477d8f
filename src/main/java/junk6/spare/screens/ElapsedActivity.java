/*
 * Activity whose onCreate restores state and inflates its layout, calling none of the five static
 * methods; three of them have empty bodies and the other two return constants.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ElapsedActivity extends Activity {

	/**
	 * Fixed long whatever the arguments are; it is not measured from any clock.
	 */
	public static long getElapsed(int i, float f, double d, String s) {
		return 4399553055973683564L;
	}

	public static void reset() {
	}

	public static void logEvent(String s, boolean flag, long lng, boolean flag1) {
	}

	public static boolean isVisible(int i, boolean flag, long lng, long lng1) {
		return false;
	}

	/**
	 * Empty body, so no delay happens for any flag or long.
	 */
	public static void applyDelay(boolean flag, long lng) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_pwjblg3);
	}
}
