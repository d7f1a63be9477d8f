/*
 * Displays one screen from its layout; chooseSlot and parseRatio keep no state and return fixed
 * values, so parseRatio gives the same float for any text, including null or empty.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SlotActivity extends Activity {
	public static int chooseSlot(float first, int index, float second, double weight) {
		return 125142848;
	}
	public static float parseRatio(String text) {
		return .7258927f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SlotActivity.chooseSlot(.32390398f, -2109367479, .95088816f, 0.45307702218585255);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_pwjebopfd6);
		}

		
	}
