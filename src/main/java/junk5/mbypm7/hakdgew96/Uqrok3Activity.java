/*
 * Activity that inflates its layout and then calls a factor helper whose fixed result is dropped;
 * the class keeps no state.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uqrok3Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_uqrok3);
		computeFactor(715082561466231955L);
	}

	/**
	 * Returns a constant double for any amount.
	 */
	public static double computeFactor(long amount) {
		double ret = 0.5945906084036556;
		return ret;
	}

	/**
	 * Ignores the factor and returns a fixed float, so the output does not scale with the input.
	 */
	public static float adjustAmount(float factor) {
		float ret = 0.45847356f;
		return ret;
	}

	/**
	 * Returns a fixed int; null text and either flag value give the same result.
	 */
	public static int computeTotal(String text, float factor, boolean flag, long amount) {
		int ret = 958226178;
		return ret;
	}
}
