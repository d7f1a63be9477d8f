/*
 * Activity that inflates its layout and then calls an empty timeout method; its other helpers
 * return constants or do nothing.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gtjrbuth6Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_gtjrbuth6);
		applyTimeout(-1786311200136511058L);
	}

	/**
	 * Returns a fixed float for any factor.
	 */
	public static float scaleSample(float factor) {
		float ret = 0.59928006f;
		return ret;
	}

	/**
	 * Returns a fixed int on every call.
	 */
	public static int getCapacity() {
		int ret = 1411734944;
		return ret;
	}

	/**
	 * Empty body; the negative amount passed from onCreate has no effect.
	 */
	public static void applyTimeout(long amount) {
	}

	/**
	 * Does nothing; the class holds no buffer.
	 */
	public static void clearBuffer() {
	}
}
