/*
 * Plain Activity that calls currentCounter, which returns a constant, then sets one layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SpruceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		currentCounter();

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_rrsfvc5);
	}

	/**
	 * Returns the same int every time; no count is kept.
	 */
	public static int currentCounter() {
		return -97971838;
	}

	/**
	 * Ignores both flags.
	 */
	public static void applyToggles(boolean flagOne, boolean flagTwo) {
		// no-op
	}

}
