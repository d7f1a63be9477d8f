/*
 * Activity that calls isBalanced with three doubles in onCreate and then sets its content view;
 * its helpers return constants, except recordState, which does nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BalanceActivity extends Activity {

	/**
	 * Empty body, so the strings may be null and nothing is stored.
	 */
	public static void recordState(String s, boolean flag, String s1, boolean flag1) {
	}

	public static double getPeak(boolean flag, long lng, int i) {
		return 0.7536914099572398d;
	}

	/**
	 * True for all inputs; the order of the three doubles has no effect.
	 */
	public static boolean isBalanced(double d, double d1, double d2) {
		return true;
	}

	public static int getBucket(long lng, int i, boolean flag, long lng1) {
		return -988123013;
	}

	/**
	 * Returns the same value for any d, so the result is not derived from the argument.
	 */
	public static double getDelta(double d) {
		return 0.8667804130843095d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isBalanced(0.5612773600908264d,0.06076350092351268d,0.8999285477314442d);
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_pbeyvm7);
	}
}
