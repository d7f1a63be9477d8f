/*
 * Displays one screen from its layout; its five static helpers keep no state and return fixed
 * results, with isAcceptable answering true for any input and pickIndex returning the same int
 * whatever it is passed.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RateActivity extends Activity {
	public static double peakRate() {
		return .8424420527130827;
	}
	public static boolean isAcceptable(double value, long time, float factor, String label) {
		return true;
	}
	public static int pickIndex(int first, double value, int second, long time) {
		return 1768466956;
	}
	public static double baseRate() {
		return .7456001715631467;
	}
	public static int countItems() {
		return -634465544;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, so no view of this screen exists yet.
		RateActivity.pickIndex(-249813282, 0.44222327692639907, -1922445188, 6664572616298951824l);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_hxoscigc2);
		}

		
	}
