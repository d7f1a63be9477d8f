/*
 * Displays one screen from its layout; hashTag, formatLabel and scaleWeight keep no state and
 * return fixed values, so hashTag gives one long for every tag and formatLabel one string for
 * every factor.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LabelActivity extends Activity {
	public static long hashTag(int count, String tag) {
		return -8400966248439617827l;
	}
	public static String formatLabel(float factor, double value) {
		return "fdfu";
	}
	public static double scaleWeight(boolean enabled, float weight) {
		return .5442546282256389;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LabelActivity.scaleWeight(true, .81477225f);
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_ilbwlt1);
		}

		
	}
