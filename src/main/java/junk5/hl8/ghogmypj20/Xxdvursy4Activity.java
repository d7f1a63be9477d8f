/*
 * Activity that calls a ratio helper, discards its fixed result, then inflates its layout; its
 * other static members return constants or do nothing.
 */
package junk5.hl8.ghogmypj20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xxdvursy4Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeRatio(true, true);
		setContentView(R.layout.junk5_hl8_ghogmypj20_activity_xxdvursy4);
	}

	/**
	 * Returns a fixed int regardless of the two longs and the factor.
	 */
	public static int computeCount(long amount, float factor, long secondAmount) {
		int ret = 395970852;
		return ret;
	}

	/**
	 * Empty body; null text is accepted because nothing reads it.
	 */
	public static void applyName(String text) {
	}

	/**
	 * Returns the same double for all four flag combinations.
	 */
	public static double computeRatio(boolean flag, boolean secondFlag) {
		double ret = 0.9190722263437447;
		return ret;
	}

	/**
	 * Does nothing with the text or the amount.
	 */
	public static void storeValue(String text, long amount) {
	}
}
