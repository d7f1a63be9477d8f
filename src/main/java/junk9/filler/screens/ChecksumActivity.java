/*
 * A screen whose onCreate calls computeChecksum with fixed arguments, ignores the result and then
 * inflates its layout. Each static helper here returns a constant regardless of its inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ChecksumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; because it only returns a constant, its place in the order
		// does not change the screen.
		computeChecksum("kbpt", "bsk", -273794598599003701L);
		setContentView(R.layout.junk9_niy5_iaxapixdfbnny108_activity_bsajx0);
	}

	public static int getVersionCode() {
		return 1460023348;
	}

	public static int computeChecksum(String input, String salt, long timestamp) {
		return -1235187098;
	}

	public static long getTimestamp(int retryCount, double factor, boolean shouldLog, double threshold) {
		return 3549091493617365616L;
	}
}
