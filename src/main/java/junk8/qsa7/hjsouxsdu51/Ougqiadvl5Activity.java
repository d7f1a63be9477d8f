/*
 * Activity that sets its layout and only then calls computeSeed, discarding the fixed long it
 * returns. The call has no effect on the screen, so placing it after setContentView changes
 * nothing. adjustVolume is empty.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ougqiadvl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_ougqiadvl5);
		computeSeed(0.8066218924078741, 0.006162503605835257, -3141407637833883506L);
	}

	public static long computeSeed(double ratio, double width, long base) {
		return -6684694859594098535L;
	}

	public static float readGain(double count, double factor) {
		return 0.08238435f;
	}

	public static void adjustVolume(float mix) {
	}

}
