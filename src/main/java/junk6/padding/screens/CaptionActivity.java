/*
 * Activity whose onCreate only calls super and inflates a layout; the three static helpers each
 * return a fixed value.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CaptionActivity extends Activity {

	public static long getOffset(long lng, long lng1, double d, int i) {
		return 1691874553776660652L;
	}

	/**
	 * Returns the same non-empty string literal whatever the arguments are, and a null s is
	 * accepted because it is never read.
	 */
	public static String getCaption(double d, boolean flag, int i, String s) {
		return "hjfvpgfe";
	}

	public static boolean isAllowed() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_kpmrshc1);
	}
}
