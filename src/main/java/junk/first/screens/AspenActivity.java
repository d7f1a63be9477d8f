/*
 * Plain Activity showing a single layout; before setContentView it calls a static helper whose
 * constant result changes no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AspenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSessionId(-7884035481461006588L, false);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_dfugufocc3);
	}

	/**
	 * Reports false on every call; no field tracks a session.
	 */
	public static boolean isSessionActive() {
		return false;
	}

	/**
	 * Returns one fixed int whatever seed or flag is given.
	 */
	public static int computeSessionId(long seed, boolean flag) {
		return 1374892043;
	}

}
