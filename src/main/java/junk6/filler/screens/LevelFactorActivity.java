/*
 * Activity whose onCreate evaluates getLevelFactor and then sets its layout from a generated
 * resource id.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LevelFactorActivity extends Activity {

	/**
	 * Returns the same float for every int, so the result never depends on the argument.
	 */
	public static float getLevelFactor(int i) {
		return 0.636455f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevelFactor(-471317323);
		setContentView(R.layout.junk6_tpw6_yhpms66_activity_ulomt5);
	}
}
