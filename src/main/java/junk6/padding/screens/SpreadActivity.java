/*
 * Activity whose onCreate calls only super and sets its layout; the static helpers return
 * constants, except applyBias, which does nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SpreadActivity extends Activity {

	public static boolean isOpen(int i) {
		return false;
	}

	public static void applyBias(float f) {
	}

	public static double getSpread(int i, float f) {
		return 0.6993554459709697d;
	}

	/**
	 * False for every pair of strings, including two equal or null ones, since neither is
	 * compared.
	 */
	public static boolean isMatch(String s, String s1, long lng, float f) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_frwbck5);
	}
}
