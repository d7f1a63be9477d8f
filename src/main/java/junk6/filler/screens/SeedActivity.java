/*
 * Activity whose onCreate calls only super and setContentView; each of its four static methods
 * returns a fixed value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SeedActivity extends Activity {

	public static long getTickCount(float f, float f1, int i, int j) {
		return -6399607485566311347L;
	}

	/**
	 * Gives true no matter what the three doubles or the long are, including NaN arguments.
	 */
	public static boolean isWithinRange(double d, double d1, double d2, long lng) {
		return true;
	}

	public static boolean isActive() {
		return true;
	}

	public static long getSeedValue() {
		return -4595032903621949991L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_rkbpewew4);
	}
}
