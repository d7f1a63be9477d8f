/*
 * Activity that calls computeWeight in onCreate and then inflates its layout; the other static
 * methods either do nothing or return fixed numbers.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WeightActivity extends Activity {

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void prepareData() {
	}

	public static float computeWeight(double d, double d1, int i) {
		return 0.63087326f;
	}

	/**
	 * Both strings are ignored, so null is accepted.
	 */
	public static int getLookupCode(String s, int i, String s1, int j) {
		return -423275785;
	}

	public static int getBaseCode() {
		return -938904645;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.670011981382637d,0.9341996875220825d,-469031786);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_rcvethhyk3);
	}
}
