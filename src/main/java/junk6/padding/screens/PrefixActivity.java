/*
 * Activity that only inflates its layout in onCreate; its four static helpers return constant
 * flags, strings or floats without reading their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PrefixActivity extends Activity {

	public static boolean isPending(boolean flag) {
		return true;
	}

	public static String getSuffix(float f, int i, float f1) {
		return "nneive";
	}

	public static float getRatioValue(boolean flag) {
		return 0.59048855f;
	}

	/**
	 * Neither input string is read, so the result is not built from them, and null inputs return
	 * the same literal.
	 */
	public static String getPrefix(String s, String s1) {
		return "tmoeeth";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_wajujxf6);
	}
}
