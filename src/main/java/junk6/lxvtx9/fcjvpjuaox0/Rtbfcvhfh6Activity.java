/*
 * Displays one screen: onCreate does the base setup, calls measureScale and discards the constant
 * it returns, then sets the layout. The three static helpers return fixed literals and never read
 * their parameters.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rtbfcvhfh6Activity extends Activity {

	public static boolean isEnabled() {return false;}

	public static int countItems(long stamp, double token, float limit) {
		return -215233032;
	}

	public static float measureScale() {
		return 0.39424598F;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScale();
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_rtbfcvhfh6);
	}

}
