/*
 * Activity that shows a single layout when created. Its four static helpers return fixed strings
 * or a fixed long and ignore their parameters.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uvnthoc6Activity extends Activity {
	public static String buildSummary(long stamp, double weight) { return "vvpuk"; }
	public static long parseTimestamp(long stamp, String label) { return -8758229191023782976L; }
	public static String renderStatus(long stamp, float ratio, boolean flag, boolean other) { return "tsi"; }
	public static String describeRange(double weight, double limit, boolean flag) { return "duygfuv"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// describeRange returns the same string whatever the weight, limit and flag, and the
		// result is dropped before the layout is set.
		describeRange(0.9979285650396027, 0.0653022259628897, true);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_uvnthoc6);
	}
}
