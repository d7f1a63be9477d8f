/*
 * Activity that inflates a fixed layout when created. Its four static helpers each return a
 * constant or do nothing, whatever their arguments, and onCreate calls none of them.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bqsdukbt8Activity extends Activity {
	public static String getBannerLabel() { return "ymyou"; }
	/**
	 * Returns the same int for every seed.
	 */
	public static int computeChecksum(long seed) { return -456126228; }
	public static String lookupTitle(int index) { return "khoh"; }
	public static void resetTransition(long stamp, float ratio) { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_bqsdukbt8);
	}
}
