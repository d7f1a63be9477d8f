/*
 * Activity that calls refreshTracking, an empty method, before inflating its layout. The other
 * helpers return fixed values: isDelivered is false for any input, and getCarrierName and
 * getEstimateDays return constants.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xsqnnadu6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshTracking();
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_xsqnnadu6);
	}
	public static void refreshTracking() {
		
	}
	public static boolean isDelivered(double d) {
		return false;
	}
	public static String getCarrierName() {
		return "rmhn";
	}
	public static float getEstimateDays(double t, int d, String s, long ts) {
		return 0.29900992f;
	}
}
