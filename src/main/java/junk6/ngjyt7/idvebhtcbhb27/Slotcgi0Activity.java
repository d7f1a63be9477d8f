/*
 * Displays one screen after calling validateOffset, which always returns true and ignores fill,
 * state and edge. Its result is not used, so onCreate amounts to the base setup plus layout
 * inflation.
 */
package junk6.ngjyt7.idvebhtcbhb27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Slotcgi0Activity extends Activity {

	public static boolean validateOffset(double fill, boolean state, float edge) {
		return true;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Slotcgi0Activity.validateOffset(0.02111377175001672, false, 0.9763592F);
		setContentView(R.layout.junk6_ngjyt7_idvebhtcbhb27_activity_slotcgi0);
	}

}
