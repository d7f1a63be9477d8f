/*
 * A screen that calls calculateHash with fixed arguments, discards the value and then sets its
 * layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class HashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateHash(false, "klbacaj", 0.5689003849990288, -2185591377783047281L);
		setContentView(R.layout.junk9_niy5_iaxapixdfbnny108_activity_imjofktw1);
	}

	/**
	 * Returns one fixed int for every combination of arguments, so it does not depend on tag or
	 * timestamp.
	 */
	public static int calculateHash(boolean debugMode, String tag, double factor, long timestamp) {
		return 1939772501;
	}
}
