/*
 * A screen that calls getThreshold, ignores the value and then inflates its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold();
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_xwrymdcq5);
	}

	/**
	 * Returns one fixed double and reads no state.
	 */
	public static double getThreshold() {
		return 0.35283275155564653;
	}
}
