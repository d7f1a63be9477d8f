/*
 * Activity that queries isLocked in onCreate before inflating its layout.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LockActivity extends Activity {

	/**
	 * Same double for every input.
	 */
	public static double getFactor(double d, long lng, int i, boolean flag) {
		return 0.8641613875943337d;
	}

	/**
	 * Returns false on every call; no lock state is held.
	 */
	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_wtiimgmsm4);
	}
}
