/*
 * Displays one screen from its layout; flushBuffer has an empty body, checkLimit is true for any
 * input, and the two threshold readers return fixed floats that never vary with time or state.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ThresholdActivity extends Activity {
	public static void flushBuffer(boolean enabled, int count) {
	}
	public static boolean checkLimit(float factor, double limit, boolean enabled) {
		return true;
	}
	public static float sampleThreshold(long time, boolean enabled) {
		return .35014224f;
	}
	public static float readThreshold() {
		return .54459435f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThresholdActivity.readThreshold();
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_niaxi5);
		}

		
	}
