/*
 * Activity that calls a constant-returning helper on creation, keeps no result, then inflates its
 * layout.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uxvybspk7Activity extends Activity {
	/**
	 * Returns the same long for every weight.
	 */
	public static long toMillis(double weight) { return 8397390908046586078L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toMillis(0.6869171288073636);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_uxvybspk7);
	}
}
