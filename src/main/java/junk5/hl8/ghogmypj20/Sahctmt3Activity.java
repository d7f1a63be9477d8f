/*
 * Activity that calls a static check before inflating its layout; the check returns true for every
 * input, and its result is discarded.
 */
package junk5.hl8.ghogmypj20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sahctmt3Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		checkConfig("aewnkntd", 1241073291, 0.5702888f, 0.2140460188941138);
		setContentView(R.layout.junk5_hl8_ghogmypj20_activity_sahctmt3);
	}

	/**
	 * Empty body; calling it changes no state.
	 */
	public static void reset() {
	}

	/**
	 * Returns true whatever text, number, factor or value is passed, null text included.
	 */
	public static boolean checkConfig(String text, int number, float factor, double value) {
		return true;
	}
}
