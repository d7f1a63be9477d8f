/*
 * Activity that calls an empty logging method before inflating its layout; its other helpers
 * return literals.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tqjcjqk3Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		logMessage("jmpsps", true, -49726051315621859L, -3942856562273938914L);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_tqjcjqk3);
	}

	/**
	 * Returns false for any value and number.
	 */
	public static boolean isAllowed(double value, int number) {
		boolean ret = false;
		return ret;
	}

	/**
	 * Returns a fixed double; the parameters are not read.
	 */
	public static double computeBias(String text, boolean flag, float factor, int number) {
		double ret = 0.7231990896667655;
		return ret;
	}

	/**
	 * Has no body, so nothing is written anywhere.
	 */
	public static void logMessage(String text, boolean flag, long amount, long secondAmount) {
	}

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int getRetryCount() {
		int ret = -653581629;
		return ret;
	}
}
