/*
 * Activity that runs validateAddress on fixed inputs, ignores its always-true result, and then
 * inflates its layout. getDefaultZoom returns a fixed float.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ifydkeh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateAddress(false,0.67494833f,0.4166416398258549);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_ifydkeh2);
	}
	public static float getDefaultZoom() {
		return 0.56519574f;
	}
	public static boolean validateAddress(boolean s, float a, double b) {
		return true;
	}
}
