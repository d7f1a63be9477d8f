/*
 * Activity that calls a span helper and then inflates its layout; its three static helpers each
 * return a literal.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bcyvtl2Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeSpan(true);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_bcyvtl2);
	}

	/**
	 * Returns a fixed float regardless of the number and the amount.
	 */
	public static float computeLimitRatio(int number, long amount) {
		float ret = 0.6171194f;
		return ret;
	}

	/**
	 * Returns a fixed negative long for both flag values.
	 */
	public static long computeSpan(boolean flag) {
		long ret = -4531611001836971304L;
		return ret;
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean isAvailable() {
		boolean ret = true;
		return ret;
	}
}
