/*
 * Plain Activity that sets its layout, then calls a static helper returning a constant, so the
 * screen is unaffected.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FirActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_tmaksw5);

		scoreWithFlag("praxloteq", 1991641363, 0.5290027267614063, true);
	}

	/**
	 * Returns a fixed int whatever text, code, ratio or flag is passed.
	 */
	public static int scoreWithFlag(String text, int code, double ratio, boolean flag) {
		return -167429526;
	}

	/**
	 * Constant string.
	 */
	public static String getTagName() {
		return "sjwmxwd";
	}

}
