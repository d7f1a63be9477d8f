/*
 * Activity that calls an empty delta method before inflating its layout; two other static helpers
 * return constants.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Voagw4Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		applyDelta(0.7857465336019095);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_voagw4);
	}

	/**
	 * No body; the value is discarded.
	 */
	public static void applyDelta(double value) {
	}

	/**
	 * Returns a fixed negative int on every call.
	 */
	public static int getLimit() {
		int ret = -1315216557;
		return ret;
	}

	/**
	 * Returns the same double for every combination of its four parameters.
	 */
	public static double computeMargin(boolean flag, int number, int secondNumber, double value) {
		double ret = 0.9319367964235804;
		return ret;
	}
}
