/*
 * Activity that sets its layout in onCreate after calling measureRatio, and each static helper
 * here returns one fixed value whatever arguments it receives.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Goododawe4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and measureRatio only returns a constant, so moving or removing
		// this call leaves the screen unchanged.
		measureRatio(false, "guhqatmm", 2675532142985033511L);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_goododawe4);
	}

	public static int computeCode(double value) {
		return 2102527880;
	}

	public static String getLabel() {
		return "yvrkdkj";
	}

	public static boolean checkFlag(String prefix, float rate, long base, int size) {
		return false;
	}

	public static double measureRatio(boolean enabled, String prefix, long base) {
		return 0.24998696920813768;
	}

	public static double scaleValue(long base, double a, double b) {
		return 0.6586981542546347;
	}

}
