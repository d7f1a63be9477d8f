/*
 * Activity that only inflates its layout on creation; its three static helpers return literals and
 * are not called from onCreate.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rinpkje4Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_rinpkje4);
	}

	/**
	 * Returns the same float for all flag combinations.
	 */
	public static float computeOpacity(boolean flag, boolean secondFlag) {
		float ret = 0.82715756f;
		return ret;
	}

	/**
	 * Returns a fixed float on each call.
	 */
	public static float getDefaultWeight() {
		float ret = 0.92112637f;
		return ret;
	}

	/**
	 * Returns a constant negative long; none of the four parameters feeds into it.
	 */
	public static long computeHash(int number, float factor, long amount, String text) {
		long ret = -4249907513926192210L;
		return ret;
	}
}
