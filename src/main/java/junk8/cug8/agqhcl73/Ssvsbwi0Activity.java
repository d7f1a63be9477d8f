/*
 * Activity that calls the empty applySettings with fixed arguments before setting its layout.
 * describeTime and describeUnit each return one fixed string, whatever they are passed.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ssvsbwi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(0.06539428f, 1017175757);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_ssvsbwi0);
	}

	public static void applySettings(float count, int size) {
	}

	public static String describeTime(long rate) {
		return "cxqkcrm";
	}

	public static String describeUnit(float base, double mix) {
		return "lhojsw";
	}

}
