/*
 * Displays one screen by inflating its layout in onCreate; mixWeight and blendLevel keep no state
 * and each returns a fixed value whatever arguments it receives.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BlendActivity extends Activity {
	public static double mixWeight(boolean enabled, double weight) {
		return .6288518247282339;
	}
	public static float blendLevel(boolean enabled, long time, float level) {
		return .87162143f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws if an activity skips this superclass call.
		super.onCreate(savedInstanceState);
		BlendActivity.mixWeight(true, 0.5490363660151327);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_joevstaje0);
		}

		
	}
