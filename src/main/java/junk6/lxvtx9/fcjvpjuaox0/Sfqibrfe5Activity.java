/*
 * Displays one screen after a call to pickTimestamp, whose fixed return value is dropped.
 * pickTimestamp ignores its three arguments, so the values passed in onCreate do not alter
 * anything.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sfqibrfe5Activity extends Activity {

	public static long pickTimestamp(boolean active, long weight, boolean offset) {
		return 4537595916575926493L;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickTimestamp(true, 7528660132237286865L, true);
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_sfqibrfe5);
	}

}
