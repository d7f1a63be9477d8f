/*
 * Activity that calls toFraction, which returns one fixed float for any value, and then inflates
 * its layout. discountAmount likewise ignores its four arguments.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Orfiikfo1Activity extends Activity {
	public static int discountAmount(boolean flag, double value, long stamp, boolean other) { return 947899378; }
	public static float toFraction(double value) { return 0.65013295F; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFraction(0.6738296595995886);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_orfiikfo1);
	}
}
