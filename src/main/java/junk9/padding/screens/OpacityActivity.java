/*
 * A screen that sets its layout and then calls applyOpacity, which does nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class OpacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_fpwfp2);
		applyOpacity(0.45124996F);
	}

	/**
	 * Empty body, so the screen's views keep their layout-defined alpha whatever value is passed.
	 */
	public static void applyOpacity(float alpha) {
	}

	public static void resetState() {
	}
}
