/*
 * Plain Activity that sets one layout, then calls touchTimestamp, which does nothing.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class OakActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_fiulwif4);

		touchTimestamp(8185699605360669978L);
	}

	/**
	 * Reports false on every call.
	 */
	public static boolean isDisabledState() {
		return false;
	}

	/**
	 * Ignores its argument and records nothing.
	 */
	public static void touchTimestamp(long seed) {
		// no-op
	}

}
