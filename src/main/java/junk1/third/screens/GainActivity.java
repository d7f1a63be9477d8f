/*
 * Displays one screen from its layout; the five tier helpers share no state and each returns a
 * fixed value, so labelTier yields one string for every tier and label, and countTier one int.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GainActivity extends Activity {
	public static float gainTier(boolean enabled, String label) {
		return .2029264f;
	}
	public static String labelTier(int tier, String label) {
		return "nhbiikn";
	}
	public static float boostTier(boolean enabled, float boost) {
		return .5347129f;
	}
	public static int countTier(long time, float factor) {
		return 902473140;
	}
	public static float blendTier(double value, long time, String label, float factor) {
		return .589627f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, so there are no views to act on yet.
		GainActivity.countTier(-4199644028727494522l, .5447045f);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_onwmh8);
		}

		
	}
