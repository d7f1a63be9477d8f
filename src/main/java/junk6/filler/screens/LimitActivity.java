/*
 * Activity that calls getDefaultLimit before inflating its layout; both limit methods return fixed
 * ints.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LimitActivity extends Activity {

	public static int getDefaultLimit() {
		return 1354926809;
	}

	/**
	 * Ignores all four arguments, so any combination of flags and numbers yields the same value.
	 */
	public static int getMaxLimit(boolean flag, boolean flag1, float f, int i) {
		return 658308574;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultLimit();
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_xuqwerk0);
	}
}
