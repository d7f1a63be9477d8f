/*
 * Activity that calls a blend helper, discards its fixed result, then inflates its layout; the
 * size, density and blend helpers return literals, and recordEvent does nothing.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Khyfac0Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeBlend("wxpin", "ojb", 0.12531795307387905, 8490224792548648739L);
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_khyfac0);
	}

	/**
	 * Returns a fixed negative int.
	 */
	public static int getMaxSize() {
		int ret = -1962343068;
		return ret;
	}

	/**
	 * Returns the same double for any strings, value or amount.
	 */
	public static double computeBlend(String text, String secondText, double value, long amount) {
		double ret = 0.3821675448931158;
		return ret;
	}

	/**
	 * Ignores the number and returns a fixed double.
	 */
	public static double computeDensity(int number) {
		double ret = 0.16822707624562283;
		return ret;
	}

	/**
	 * Also fixed and negative, and not derived from getMaxSize.
	 */
	public static int getMinSize() {
		int ret = -1626875155;
		return ret;
	}

	/**
	 * Empty body; nothing is recorded.
	 */
	public static void recordEvent(String text, boolean flag, String secondText, float factor) {
	}
}
