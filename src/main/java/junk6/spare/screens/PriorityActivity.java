/*
 * Activity that checks isEnabled in onCreate and then inflates its layout; each static method
 * returns a constant.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PriorityActivity extends Activity {

	/**
	 * Same int for any string, including null, and for any int or float.
	 */
	public static int getPriority(String s, int i, float f) {
		return 1570189724;
	}

	/**
	 * Positive constant long, independent of f.
	 */
	public static long getDuration(float f) {
		return 451623889064198803L;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static float getAlpha() {
		return 0.77237064f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_ewsnbh2);
	}
}
