/*
 * Activity that only inflates its layout on creation. Its static wrap helpers compute nothing:
 * price, weight, timestamp and label come back as fixed constants whatever the arguments, and
 * applyWrapStyle has an empty body.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vkfrai1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_vkfrai1);
	}
	public static double getWrapPrice(double d, boolean r) {
		return 0.7037286929289184;
	}
	public static long getWrapWeight(double x) {
		return 4022025736824436697L;
	}
	public static long getWrapTimestamp() {
		return 4439287370679480493L;
	}
	public static String buildWrapLabel(boolean t, long ts, String s) {
		return "vtb";
	}
	public static void applyWrapStyle(int style, float f) {
		
	}
}
