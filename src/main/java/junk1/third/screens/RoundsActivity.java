/*
 * Displays one screen from its layout; the three round helpers keep no counters between calls and
 * each returns a fixed value, so tallyRounds gives the same int for any label, time or counts.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RoundsActivity extends Activity {
	public static int tallyRounds(int first, String label, long time, int second) {
		return -842579040;
	}
	public static long accumulateTotal(float first, float second, float third, double value) {
		return 5205110204798835753l;
	}
	public static int roundCount(double value) {
		return -1244655676;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoundsActivity.tallyRounds(-1994286489, "uscueakrtg", 6824659663202294214l, 1198912207);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_wxihgjyb1);
		}

		
	}
