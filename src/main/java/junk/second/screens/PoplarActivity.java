/*
 * Plain Activity that calls generateToken, which returns a constant, then sets one layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PoplarActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		generateToken();

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_jgqaeiy2);
	}

	/**
	 * Returns the same string for every value.
	 */
	public static String describeLevel(float value) {
		return "iyumbpjppd";
	}

	/**
	 * Returns the identical long on every call, so it cannot tell callers apart.
	 */
	public static long generateToken() {
		return 2341918672850246077L;
	}

	/**
	 * Fixed int for any arguments.
	 */
	public static int computeOffset(long seed, double ratio, String label) {
		return -1285268718;
	}

	/**
	 * Ignores both arguments.
	 */
	public static void recordEvent(double score, String label) {
		// no-op
	}

}
