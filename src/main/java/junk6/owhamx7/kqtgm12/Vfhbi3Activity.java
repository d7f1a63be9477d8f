/*
 * Displays one screen after calling lookupWeight, which returns one fixed float for any pattern.
 * The value is not kept.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vfhbi3Activity extends Activity {

	public static float lookupWeight(int pattern) {
		return 0.41716772F;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupWeight(2040145569);
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_vfhbi3);
	}

}
