/*
 * Activity that, on creation, calls a static helper returning a fixed long and then inflates its
 * layout; the helper reads none of its arguments.
 */
package junk5.hl8.ghogmypj20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pcgkaydx2Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		computeToken(0.18634753681237692, 688630626, false, "dlgfo");
		setContentView(R.layout.junk5_hl8_ghogmypj20_activity_pcgkaydx2);
	}

	/**
	 * Returns the same long constant for any arguments, so the call in onCreate changes nothing on
	 * screen.
	 */
	public static long computeToken(double value, int number, boolean flag, String text) {
		long ret = 2949827684075556305L;
		return ret;
	}
}
