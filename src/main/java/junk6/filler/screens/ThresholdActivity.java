/*
 * Activity that evaluates getThreshold once during onCreate, before the layout is set.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ThresholdActivity extends Activity {

	/**
	 * Returns the same float for any int, flag and double, so the arguments passed in onCreate do
	 * not change it.
	 */
	public static float getThreshold(int i, boolean flag, double d) {
		return 0.16146708f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold(1071357720,true,0.455548232756982d);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_vcwvdgrm1);
	}
}
