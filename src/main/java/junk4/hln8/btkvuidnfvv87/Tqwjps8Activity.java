/*
 * Activity that calls sessionCode, drops its fixed int result, and then inflates its layout.
 * isLocked always returns false, and passwordStrength returns one constant for every input.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tqwjps8Activity extends Activity {
	public static boolean isLocked(int index) { return false; }
	public static int sessionCode(boolean flag, String label, float ratio) { return -688367430; }
	public static double passwordStrength(float ratio, boolean flag) { return 0.2053543596236489; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sessionCode(true, "vdlyjt", 0.751142F);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_tqwjps8);
	}
}
