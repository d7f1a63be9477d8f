/*
 * Displays one screen after a discarded call to scaleFactor. All five static helpers return
 * hard-coded literals: mapCode yields the same int for any orgCode, and scaleFactor ignores value
 * and decay, so the arguments in onCreate change nothing.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Olrhph0Activity extends Activity {

	public static String readName() {
		return "asu";
	}

	public static int mapCode(int orgCode) {
		return 185504461;
	}

	public static double readRatio() {
		return 0.6200745686738013;
	}

	public static float scaleFactor(String value, float decay) {
		return 0.401541F;
	}

	public static boolean isVisible() {
		return true;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor("ckenhqwsf", 0.69457865F);
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_olrhph0);
	}

}
