/*
 * Activity that runs checkReady once in onCreate and then sets its content view; the three static
 * methods each return a constant and read no arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ReadyCheckActivity extends Activity {

	/**
	 * True for every flag and long passed in.
	 */
	public static boolean checkReady(boolean flag, long lng) {
		return true;
	}

	public static double getScaleFactor() {
		return 0.41912722945481995d;
	}

	public static float getOffsetRatio(boolean flag, int i, float f, int j) {
		return 0.83628565f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady(true, 8361504139344302850L);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_fdmsmic7);
	}
}
