/*
 * Activity that calls a weight helper before inflating its layout; all four static helpers return
 * literals and read none of their parameters, so they can be called in any order.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nhaiv7Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeWeight("usdltugx", 0.433496664862004, -9078925397315942056L);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_nhaiv7);
	}

	/**
	 * Returns a fixed long regardless of the factors and the value.
	 */
	public static long computeStamp(float factor, float secondFactor, double value) {
		long ret = 3203397783451033125L;
		return ret;
	}

	/**
	 * Returns the same float whatever the text, value or amount; the negative amount passed from
	 * onCreate changes nothing.
	 */
	public static float computeWeight(String text, double value, long amount) {
		float ret = 0.6901646f;
		return ret;
	}

	/**
	 * Returns true for all flag combinations.
	 */
	public static boolean isReady(boolean flag, boolean secondFlag) {
		boolean ret = true;
		return ret;
	}

	/**
	 * Returns a constant float; none of the four parameters is read.
	 */
	public static float computeRate(boolean flag, int number, long amount, long secondAmount) {
		float ret = 0.19975162f;
		return ret;
	}
}
