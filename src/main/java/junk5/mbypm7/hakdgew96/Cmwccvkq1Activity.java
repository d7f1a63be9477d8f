/*
 * Activity that inflates its layout and then calls a code helper; the helper returns a constant,
 * and the call leaves no state behind.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cmwccvkq1Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_cmwccvkq1);
		computeCode("rnivpwijo", false, true, "mihykyqrxs");
	}

	/**
	 * Ignores both strings and both flags, so null strings are accepted and the result never
	 * varies.
	 */
	public static int computeCode(String text, boolean flag, boolean secondFlag, String secondText) {
		int ret = 1338203848;
		return ret;
	}
}
