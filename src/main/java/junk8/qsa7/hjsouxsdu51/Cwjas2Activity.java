/*
 * Activity that calls buildKey with fixed arguments and drops the string it returns before setting
 * its layout. computeHash and buildKey ignore their inputs, and readRate returns a constant.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cwjas2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(false, 2107919501, "nwl");
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_cwjas2);
	}

	public static int computeHash(int level) {
		return 798810473;
	}

	public static String buildKey(boolean enabled, int count, String seed) {
		return "nlsnvwrfax";
	}

	public static double readRate() {
		return 0.7187226957066414;
	}

}
