/*
 * A screen that calls computeOffset with fixed arguments, drops the value and then sets its
 * layout. The static helpers either return constants or, like dispatchEvent, do nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(false, "umiom");
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_dnvjlbd0);
	}

	public static float getScaleFactor() {
		return 0.864407F;
	}

	public static String getDisplayName() {
		return "crnxttdkp";
	}

	public static float averageWeight(int count, long total) {
		return 0.7921311F;
	}

	public static double computeOffset(boolean flag, String label) {
		return 0.7555276204451419;
	}

	/**
	 * Empty body: no event is dispatched for any arguments, including a null event.
	 */
	public static void dispatchEvent(String event, boolean first, boolean second, long timestamp) {
	}
}
