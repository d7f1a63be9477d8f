/*
 * Activity that inflates its layout first and only after setContentView calls shouldRetry; each
 * static method returns a constant.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RetryActivity extends Activity {

	public static boolean isDisabled() {
		return false;
	}

	public static double getRatio(int i, int j) {
		return 0.8415412076682527d;
	}

	/**
	 * The same small float comes back for any f, so nothing is scaled.
	 */
	public static float scaleValue(float f) {
		return 0.020120323f;
	}

	/**
	 * Returns false for every input, including a null string, since s is never dereferenced.
	 */
	public static boolean shouldRetry(boolean flag, long lng, String s, double d) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_sptuc2);
		shouldRetry(true,3721209339252148414L,"jttarn",0.1037772106544591d);
	}
}
