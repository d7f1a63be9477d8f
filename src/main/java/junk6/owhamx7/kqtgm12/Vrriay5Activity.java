/*
 * Displays one screen after a discarded call to deriveCount, which returns the same positive int
 * whatever headIndex, headSkip and headTick values are passed.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vrriay5Activity extends Activity {

	public static int deriveCount(float headIndex, int headSkip, float headTick) {
		return 678015015;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vrriay5Activity.deriveCount(0.057865977F, -964568952, 0.9017189F);
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_vrriay5);
	}

}
