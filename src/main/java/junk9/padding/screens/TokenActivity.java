/*
 * A screen that calls fetchLabel, discards the string and then sets its layout. The static helpers
 * return constants whatever their arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_bcytdy6);
	}

	/**
	 * Returns false for every token, including null and the empty string.
	 */
	public static boolean isValidToken(String token) {
		return false;
	}

	public static String fetchLabel() {
		return "mmgt";
	}

	public static long nextTimestamp(int attemptCount, long baseValue, float delay) {
		return -2837116185423591898L;
	}
}
