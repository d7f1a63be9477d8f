/*
 * Activity that fetches getSessionId in onCreate and then inflates its layout.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SessionActivity extends Activity {

	public static double getWeight(int i, String s) {
		return 0.26611698604616985d;
	}

	/**
	 * Returns the same negative long on every call, so it does not vary between sessions or
	 * instances.
	 */
	public static long getSessionId() {
		return -9122362786861262823L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSessionId();
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_vnigwswp1);
	}
}
