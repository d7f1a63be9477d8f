/*
 * Activity that calls a key builder before inflating its layout; the builder and two other helpers
 * return literals without reading their parameters.
 */
package junk5.nsrjp8.hgsvhqkeqq15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Igxmbr5Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		buildKey(1169185056, "voqaigg");
		setContentView(R.layout.junk5_nsrjp8_hgsvhqkeqq15_activity_igxmbr5);
	}

	/**
	 * Returns the same string for any number and text, null included.
	 */
	public static String buildKey(int number, String text) {
		String ret = "hheyujs";
		return ret;
	}

	/**
	 * Returns a constant negative long; none of the four parameters is read.
	 */
	public static long computeExpiry(float factor, double value, double secondValue, String text) {
		long ret = -7830167238997584570L;
		return ret;
	}

	/**
	 * Returns a fixed float for any text.
	 */
	public static float computeScore(String text) {
		float ret = 0.5530344f;
		return ret;
	}
}
