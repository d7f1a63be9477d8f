/*
 * Activity that calls boostFactor with literal arguments and then inflates its layout. Its five
 * static helpers each return a fixed string, boolean, float or double without reading their
 * parameters, and none of them keeps state.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vcvbgcdyh3Activity extends Activity {
	public static String tagForIndex(int index) { return "hqgcvdi"; }
	public static String buildReason(float ratio, String label, boolean flag) { return "sjirqrtfi"; }
	public static boolean isSuggested(boolean flag, float ratio, int index, boolean other) { return true; }
	public static float boostFactor(double value, String label, boolean flag) { return 0.7358715F; }
	public static double relevanceScore(float ratio, int index) { return 0.8873666056379317; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boostFactor(0.49823704567930194, "dxjwuvuaf", true);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_vcvbgcdyh3);
	}
}
