/*
 * Activity that inflates its layout and then calls isMuted, which always returns false. The result
 * is not kept, and the other three helpers return constants without using their arguments.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ndkxyauv2Activity extends Activity {
	public static double computeDelay(boolean flag, int index, double value) { return 0.7343132077491037; }
	public static boolean isMuted() { return false; }
	public static boolean shouldNotify(double value, int index) { return true; }
	public static String buildMessage(long stamp, String label, String tag) { return "gqtdd"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_ndkxyauv2);
		isMuted();
	}
}
