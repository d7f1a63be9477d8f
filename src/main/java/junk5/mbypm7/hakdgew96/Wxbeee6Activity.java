/*
 * Activity that calls a match check, ignores its result and inflates its layout.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wxbeee6Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		checkMatch(-1235483024, 1265663353, "xyupug");
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_wxbeee6);
	}

	/**
	 * Returns true for any two numbers and any text, so the match never fails.
	 */
	public static boolean checkMatch(int number, int secondNumber, String text) {
		boolean ret = true;
		return ret;
	}
}
