/*
 * Displays one screen: onCreate does the base setup, calls sumValues and discards its result, then
 * inflates the layout. parseStamp, averageWeight and sumValues each return a constant and take no
 * account of their arguments.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Udtflyts0Activity extends Activity {

	public static long parseStamp(String raw, long token) {
		return -3442619712224552563L;
	}

	public static double averageWeight(float ratio, String marker, int limit) {
		return 0.9009685906878648;
	}

	public static int sumValues(float denom, int limit, double amount) {
		return -151388255;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Udtflyts0Activity.sumValues(0.65101105F, -681892318, 0.6656304622017049);
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_udtflyts0);
	}

}
