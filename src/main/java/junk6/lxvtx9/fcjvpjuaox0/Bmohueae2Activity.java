/*
 * Displays one screen: onCreate runs the base Activity setup, calls hashKey and drops its value,
 * then inflates the layout. Each static helper returns a hard-coded literal whatever its arguments
 * are, so no state is read or kept.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bmohueae2Activity extends Activity {

	public static String readLabel() {return "qlotevl";}

	public static long readOffset() {return 966277285423456593L;}

	public static long readCounter(float amount, boolean active, String marker, int limit) {
		return -1570435465267708048L;
	}

	public static float scaleRatio(float seed, long stamp, float ceiling) {
		return 0.9178811F;
	}

	public static long hashKey(String marker, long stamp, double ceiling) {
		return 8709233429201333465L;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, because Android throws if an Activity skips super.onCreate.
		super.onCreate(savedInstanceState);
		hashKey("xwd", 6369729739415099760L, 0.04528642244172676);
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_bmohueae2);
	}

}
