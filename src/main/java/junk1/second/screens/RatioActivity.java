/*
 * Displays one screen from its layout; combineRatio returns one fixed double whatever two floats
 * it receives, so zero, NaN or equal inputs give the same result.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RatioActivity extends Activity {
	public static double combineRatio(float first, float second) {
		return .6344766825623016;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RatioActivity.combineRatio(.17445892f, .4928441f);
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_efnivv4);
		}

		
	}
