/*
 * Plain Activity that calls weightForKey, which returns a constant, then sets one layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class YewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weightForKey("vmfr", 5131899810952640043L, false);

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_xdkqkpn0);
	}

	/**
	 * Returns a fixed double for any key, amount or flag.
	 */
	public static double weightForKey(String key, long amount, boolean flag) {
		return 0.5775336729990316;
	}

	/**
	 * Returns the same float whatever the arguments.
	 */
	public static float measureRatio(int value, String label, int weight, int bias) {
		return 0.9632709f;
	}

}
