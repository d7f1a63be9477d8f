/*
 * A screen that calls buildMessage with literal arguments, discards the returned string and then
 * sets its layout. The other helpers return constants and take no input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.2538451F, 1321130018, true, 2239024259836768658L);
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_bhkena3);
	}

	public static long getSessionId() {
		return 8666461223304250805L;
	}

	public static int getRetryCount() {
		return 673206027;
	}

	/**
	 * Ignores ratio, length, debug and timestamp and always returns the same string.
	 */
	public static String buildMessage(float ratio, int length, boolean debug, long timestamp) {
		return "aqe";
	}
}
