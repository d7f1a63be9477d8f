/*
 * Activity that sets its layout first and then calls waitFor; three methods have empty bodies and
 * getMultiplier returns a constant.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MultiplierActivity extends Activity {

	/**
	 * Empty body, so onCreate does not block on the large long passed in.
	 */
	public static void waitFor(long lng) {
	}

	public static void updateFlags(boolean flag, boolean flag1) {
	}

	/**
	 * The same float for any f, i and lng.
	 */
	public static float getMultiplier(float f, int i, long lng) {
		return 0.6051295f;
	}

	public static void notifyListeners(long lng, int i, double d, double d1) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_roknlusr6);
		waitFor(3697033800415765851L);
	}
}
