/*
 * Activity whose onCreate calls getPageSize, ignores the value, then inflates its layout. The
 * order helpers return fixed values, with hasOrders always true and formatOrderLine a constant
 * int, and logOrderError has an empty body.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Erpoetbc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPageSize();
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_erpoetbc0);
	}
	public static double getPageSize() {
		return 0.6204408510890356;
	}
	public static int formatOrderLine(String a, long b, long c, int d) {
		return -12716648;
	}
	public static void logOrderError(String s, float f, double x, String m) {
		
	}
	public static boolean hasOrders() {
		return true;
	}
}
