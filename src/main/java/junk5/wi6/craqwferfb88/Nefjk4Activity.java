/*
 * Activity that calls isExpired before setting its content view. isExpired and isCouponValid both
 * return false for every input, and buildCouponCode returns the same fixed string whatever it is
 * given.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nefjk4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(0.43838108f);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_nefjk4);
	}
	public static boolean isCouponValid(boolean b, String s, double v) {
		return false;
	}
	public static boolean isExpired(float f) {
		return false;
	}
	public static String buildCouponCode(float f, String s, String k, long x) {
		return "flkuphm";
	}
}
