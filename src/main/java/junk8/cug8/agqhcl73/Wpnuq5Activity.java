/*
 * Activity that calls computeStamp in onCreate, ignores its constant long result and then sets its
 * layout. resetState is empty, and checkReady returns false for any input.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wpnuq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(true, "mjdmdgduwa", 7151243249416791604L);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_wpnuq5);
	}

	public static void resetState() {
	}

	public static boolean checkReady(boolean enabled, float gain, double rate) {
		return false;
	}

	public static long computeStamp(boolean enabled, String factor, long count) {
		return -7132528444875328291L;
	}

}
