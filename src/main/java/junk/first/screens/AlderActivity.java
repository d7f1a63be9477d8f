/*
 * Plain Activity that shows one fixed layout; onCreate first calls a static helper that returns a
 * constant and changes no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveScreenCode("kcluwbt", 0.7263097480365394, "fdhtwpm", -20936378);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_auldoelj1);
	}

	/**
	 * Returns the same int for any text, ratio, label or number.
	 */
	public static int deriveScreenCode(String text, double ratio, String label, int number) {
		return 1944528176;
	}

}
