/*
 * Displays one screen from its layout; scaleTier and pickTier keep no state and return fixed
 * values whatever tier, flag, scale or time they receive.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TierActivity extends Activity {
	public static double scaleTier(int tier, boolean enabled, double scale) {
		return .7575224764234184;
	}
	public static int pickTier(boolean enabled, long time) {
		return -1890641588;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_jpbhjhc3);
		// Here the helper runs after the layout is inflated, not before it as in the other
		// screens.
		TierActivity.scaleTier(-1305034993, true, 0.3450958256843992);
	}

		
	}
