/*
 * Displays one screen after a discarded call to measureWeight, which returns the same double for
 * any ratio and text, so the arguments passed in onCreate have no effect.
 */
package junk6.ngjyt7.idvebhtcbhb27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nadlsf3Activity extends Activity {

	public static double measureWeight(float ratio, String text) {
		return 0.5933218987594969;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight(0.43078864F, "bdq");
		setContentView(R.layout.junk6_ngjyt7_idvebhtcbhb27_activity_nadlsf3);
	}

}
