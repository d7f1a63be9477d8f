/*
 * Activity that inflates its layout and then calls setFlag, which has an empty body; its other
 * four static helpers each return a literal without reading their parameters.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rrsgxv0Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_rrsgxv0);
		setFlag(true);
	}

	/**
	 * Returns the same long for true and false.
	 */
	public static long computeDelay(boolean flag) {
		long ret = 8701938734718987729L;
		return ret;
	}

	/**
	 * Returns a fixed int even for NaN or infinite input.
	 */
	public static int computeLevel(double value) {
		int ret = 1558430416;
		return ret;
	}

	/**
	 * Stores nothing; the flag is discarded.
	 */
	public static void setFlag(boolean b) {
	}

	/**
	 * Returns a fixed long; the text, amount and number are not read.
	 */
	public static long computeOffset(String text, long amount, int number) {
		long ret = 6498164655568939402L;
		return ret;
	}

	/**
	 * Returns the same int for any text, null included.
	 */
	public static int computeIndex(String text) {
		int ret = 665281994;
		return ret;
	}
}
