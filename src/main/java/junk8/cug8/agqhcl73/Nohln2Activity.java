/*
 * Activity that sets its layout first and then calls readWeight, discarding the fixed float it
 * returns. readScale and computeStep likewise return constants, and computeStep does so whatever
 * its arguments are.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nohln2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_nohln2);
		readWeight();
	}

	public static float readWeight() {
		return 0.47531384f;
	}

	public static float readScale() {
		return 0.898482f;
	}

	public static int computeStep(boolean enabled, double mix, int gap) {
		return 1893536843;
	}

}
