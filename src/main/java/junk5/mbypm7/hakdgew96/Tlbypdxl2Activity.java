/*
 * Activity that calls an empty scale method and then inflates its layout; two title helpers return
 * fixed strings.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tlbypdxl2Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		applyScale(0.21379429f);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_tlbypdxl2);
	}

	/**
	 * Ignores all three amounts.
	 */
	public static String buildTitle(long amount, long secondAmount, long thirdAmount) {
		String ret = "itq";
		return ret;
	}

	/**
	 * Returns one literal for any number, so no range check applies.
	 */
	public static String getTitle(int number) {
		String ret = "ssuflvoc";
		return ret;
	}

	/**
	 * Body is empty; the factor has no effect.
	 */
	public static void applyScale(float factor) {
	}
}
