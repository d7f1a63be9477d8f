/*
 * Displays one screen from its layout in onCreate; lookupCode, pickGain and computeRate keep no
 * state and each returns a fixed value, so a missing or null key still yields the same code.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CodeActivity extends Activity {
	public static int lookupCode(String key) {
		return 902850790;
	}
	public static float pickGain(boolean first, long time, int count, boolean second) {
		return .57972956f;
	}
	public static double computeRate(double value, long time, boolean enabled, String label) {
		return .5586041639674098;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CodeActivity.computeRate(0.634709854910374, 3785925460367463424l, true, "uidiynipl");
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_jedkicr3);
		}

		
	}
