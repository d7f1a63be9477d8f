/*
 * Displays one screen from its layout; recordSample has an empty body and the other four static
 * helpers return fixed values, so none of them depends on or changes any state.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SampleActivity extends Activity {
	/**
	 * The body is empty, so the value, label and weights passed in are not kept anywhere.
	 */
	public static void recordSample(double value, String label, double other, float weight) {
	}
	public static float computeScaleFactor(double value, double other, float factor) {
		return .2711572f;
	}
	public static double estimateWeight(String label, double value, double other) {
		return .9383642491788012;
	}
	public static double averageRatio(double value, double other) {
		return .14452754759238218;
	}
	public static long deriveTimestamp(int seed, long time) {
		return -9052283671894786160l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SampleActivity.recordSample(0.9642218540849983, "hfksjopl", 0.7112704255903041, .75499326f);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_aegkwyh1);
		}

		
	}
