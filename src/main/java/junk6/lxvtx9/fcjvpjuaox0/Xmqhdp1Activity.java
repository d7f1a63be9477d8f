/*
 * Displays one screen: onCreate does the base setup, calls fetchLimit and ignores the value, then
 * inflates the layout. buildTitle, fetchLimit, isReady and fetchRate return fixed literals, and
 * isReady is always true whatever code or amount it gets.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xmqhdp1Activity extends Activity {

	public static String buildTitle(long key, boolean enabled, double rate) {
		return "oewhtsuiur";
	}

	public static int fetchLimit() {
		return -156023617;
	}

	public static boolean isReady(int code, double amount) {
		return true;
	}

	public static float fetchRate(boolean enabled) {
		return 0.06331688F;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLimit();
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_xmqhdp1);
	}

}
