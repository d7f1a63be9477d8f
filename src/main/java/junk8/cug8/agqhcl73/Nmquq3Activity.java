/*
 * Activity that sets its layout in onCreate after one call to computeIndex. Each static helper
 * returns a single constant and never reads its parameters, so any input gives the same result,
 * including null strings passed to formatLabel or buildMessage.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nmquq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(false, 0.7146494670049439, 0.5978428f);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_nmquq3);
	}

	public static int computeIndex(boolean enabled, double factor, float flag) {
		return 182182262;
	}

	public static String formatLabel(String base, String suffix, int offset, int size) {
		return "axqcuniy";
	}

	public static int computeOffset(int size, float rate, int count, float flag) {
		return -1461164725;
	}

	public static String buildMessage(String amount, boolean enabled, float count) {
		return "mwawaiex";
	}

	public static int computeSize(double base) {
		return -2083624100;
	}

}
