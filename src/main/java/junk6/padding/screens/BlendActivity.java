/*
 * Activity that checks isRunning before setting its layout; all four static methods return fixed
 * values.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BlendActivity extends Activity {

	/**
	 * The floats never reach the result, and any strings, including null, give the same value.
	 */
	public static float getBlend(float ratio, String s, String s1, float f1) {
		return 0.09425992f;
	}

	public static boolean isRunning() {
		return false;
	}

	public static double getAverage() {
		return 0.7676061650073691d;
	}

	/**
	 * Negative constant int on every call.
	 */
	public static int getTotal() {
		return -189251452;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRunning();
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_fegmhqg3);
	}
}
