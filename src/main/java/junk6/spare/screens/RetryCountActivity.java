/*
 * Activity that inflates its layout and only afterwards calls getRetryCount with fixed arguments.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RetryCountActivity extends Activity {

	/**
	 * Same short literal for any int.
	 */
	public static String getLabel(int i) {
		return "qof";
	}

	/**
	 * Returns a negative constant for every input, so it counts nothing passed in.
	 */
	public static int getRetryCount(long lng, int i, int j, boolean flag) {
		return -811032057;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_ebbutwpnr5);
		getRetryCount(2512528708819642754L,1531849867,-1872751316,false);
	}
}
