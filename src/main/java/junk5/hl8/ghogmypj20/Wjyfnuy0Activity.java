/*
 * Activity that inflates its layout and then calls a static options method with an empty body; two
 * other static helpers return fixed labels.
 */
package junk5.hl8.ghogmypj20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wjyfnuy0Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_hl8_ghogmypj20_activity_wjyfnuy0);
		applyOptions(0.5538176f, true, true, true);
	}

	/**
	 * Has no body, so its order relative to setContentView does not matter.
	 */
	public static void applyOptions(float factor, boolean flag, boolean secondFlag, boolean thirdFlag) {
	}

	/**
	 * Returns the same literal on every call.
	 */
	public static String getLabel() {
		String ret = "nxgxh";
		return ret;
	}

	/**
	 * Ignores the amount and both doubles and returns a fixed literal.
	 */
	public static String buildLabel(long amount, double value, double secondValue) {
		String ret = "elwqqjxsd";
		return ret;
	}
}
