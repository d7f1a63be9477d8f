/*
 * Displays one screen after a discarded call to computeDiscount. computeDiscount returns one
 * double for any key, compareRange returns the same int whatever start and end are, and refresh
 * has an empty body.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dfvyw2Activity extends Activity {

	public static double computeDiscount(String key) {
		return 0.006037550257813495;
	}

	public static int compareRange(boolean first, long start, long end, boolean last) {
		return 1747198552;
	}

	public static void refresh() {}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dfvyw2Activity.computeDiscount("lrbq");
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_dfvyw2);
	}

}
