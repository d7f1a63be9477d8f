/*
 * Activity that, on creation, calls mixValues with literal arguments and then inflates its layout.
 * Both static helpers return constants without reading any input.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wykpaj4Activity extends Activity {
	public static double baseRate() { return 0.8967593607110814; }
	public static float mixValues(double weight, String label, double limit, float ratio) { return 0.95817214F; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(0.8132474323719657, "evsbiayhuw", 0.18850594524385922, 0.14487433F);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_wykpaj4);
	}
}
