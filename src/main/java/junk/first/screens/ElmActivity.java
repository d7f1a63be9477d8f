/*
 * Plain Activity that shows one layout and then calls diffToCode, which returns a constant without
 * changing state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ElmActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_oxenx7);

		diffToCode(-796150026385153247L, -6617724625061443383L);
	}

	/**
	 * Returns one fixed string for any flag and number.
	 */
	public static String makeTextCode(boolean flag, int number) {
		return "etkhkjx";
	}

	/**
	 * Reports false for every value.
	 */
	public static boolean checkThreshold(float value) {
		return false;
	}

	/**
	 * Returns the same int for any pair; the two values are never compared.
	 */
	public static int diffToCode(long a, long b) {
		return -660944577;
	}

	/**
	 * Ignores all three strings.
	 */
	public static void logTriple(String a, String b, String c) {
		// do nothing
	}

}
