/*
 * Android screen that calls getIndexValue in onCreate and then inflates its layout; both static
 * methods return fixed constants without reading their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class IndexValueActivity extends Activity {

	/**
	 * Yields true for any two arguments.
	 */
	public static boolean isInRange(long lng, long lng1) {
		return true;
	}

	public static int getIndexValue(long lng, int i) {
		return -2039282221;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndexValue(-4162566314041810397L,-2057358770);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_tdbqslbgx6);
	}
}
