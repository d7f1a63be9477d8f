/*
 * Activity that calls getBalanceLimit with fixed arguments and drops the result before inflating
 * its layout. getBalanceLimit and computeCredit each return one constant, never depending on their
 * parameters.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cqwtfy7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBalanceLimit(false,0.21946174f);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_cqwtfy7);
	}
	public static long getBalanceLimit(boolean b, float f) {
		return -5269599063218040553L;
	}
	public static int computeCredit(int v, double x, long t, boolean r) {
		return 818187682;
	}
}
