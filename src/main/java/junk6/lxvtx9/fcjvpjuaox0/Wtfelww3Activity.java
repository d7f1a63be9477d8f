/*
 * Displays one screen after a discarded call to testThreshold. compareModes always returns the
 * same negative int and testThreshold always returns false, so neither depends on its boolean or
 * float inputs.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wtfelww3Activity extends Activity {

	public static int compareModes(boolean b1, boolean b2) {
		return -337829284;
	}

	public static boolean testThreshold(boolean state, float limit) {
		return false;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wtfelww3Activity.testThreshold(true, 0.10125983F);
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_wtfelww3);
	}

}
