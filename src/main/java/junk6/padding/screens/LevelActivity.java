/*
 * Activity that calls adjustLevel with fixed arguments in onCreate and then sets its content view.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LevelActivity extends Activity {

	/**
	 * Body is empty, so neither the int nor the long has any effect.
	 */
	public static void adjustLevel(int i, long lng) {
	}

	/**
	 * Fixed float for any input; the string is not read, so null is accepted.
	 */
	public static float getRate(long lng, double d, boolean b, String s) {
		return 0.603731f;
	}

	/**
	 * Same long for every string and double.
	 */
	public static long getBase(String s, double d) {
		return 3542108709589382229L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(-1223600290, 7567245333903585546L);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_voeopg4);
	}
}
