/*
 * Plain Activity that sets a single layout; beforehand it calls a static helper whose constant
 * result changes nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CedarActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleToLong(0.9919017663677193, -1518265313);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_hrondcx8);
	}

	/**
	 * Returns a fixed long whatever ratio and number are passed.
	 */
	public static long scaleToLong(double ratio, int number) {
		return -7569851147005506010L;
	}

	/**
	 * Returns true for every flag and seed.
	 */
	public static boolean gateByFlag(boolean flag, long seed) {
		return true;
	}

	/**
	 * A constant, not derived from any clock or setting.
	 */
	public static long defaultTimeoutMillis() {
		return 7003377589485317665L;
	}

}
