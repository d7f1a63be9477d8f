/*
 * Activity that inflates a fixed layout on creation. Of its four static helpers, each returning a
 * constant regardless of input, only scaleFactor is called, before setContentView.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jrrhtxdk0Activity extends Activity {
	public static double weightedAverage(double weight, long stamp, boolean flag) { return 0.3240131075491489; }
	public static double scaleFactor(float ratio, int index) { return 0.7734625717080814; }
	public static float adjustRatio(float ratio, boolean flag, int index) { return 0.9301382F; }
	public static long deriveStamp(float ratio, long stamp) { return 5315517546955312596L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is not stored, so the call does not affect the layout that follows.
		scaleFactor(0.09342849F, -203197707);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_jrrhtxdk0);
	}
}
