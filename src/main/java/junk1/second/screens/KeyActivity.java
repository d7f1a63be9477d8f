/*
 * Displays one screen from its layout; buildKey returns the same long for any prefix and suffix,
 * including null, measureGain and sampleLevel return fixed floats, and resetGain has an empty
 * body, so no gain is stored.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class KeyActivity extends Activity {
	public static long buildKey(String prefix, String suffix, boolean enabled) {
		return 1457651678519030089l;
	}
	public static float measureGain(double first, int count, double second) {
		return .8483217f;
	}
	public static void resetGain(float gain) {
	}
	public static float sampleLevel(String label, double first, double second, float level) {
		return .7612723f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KeyActivity.buildKey("irhuptesa", "jmygjlwj", true);
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_fhvwjxn6);
		}

		
	}
