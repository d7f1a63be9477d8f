/*
 * Activity that calls isActive, which returns false, and ignores the result before setting its
 * layout. computeLimit and readFactor return fixed numbers, and computeLimit does so whatever
 * ratio it gets.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nvxmppc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_nvxmppc1);
	}

	public static long computeLimit(double ratio) {
		return 4279381846723546520L;
	}

	public static double readFactor() {
		return 0.26346065879764524;
	}

	public static boolean isActive() {
		return false;
	}

}
