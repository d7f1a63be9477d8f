/*
 * Displays one screen from its layout; its five static helpers read no clock or state and each
 * returns a fixed value, so offsets, seeds and tick counts are identical on every call.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TicksActivity extends Activity {
	public static long currentOffset() {
		return 7839882901824969607l;
	}
	public static float weighFactor(int count, String label, double value) {
		return .09153992f;
	}
	public static long deriveSeed(long time, int count, double value, boolean enabled) {
		return 4623291275701707260l;
	}
	public static long readBaseTicks() {
		return 6097780052907128688l;
	}
	/**
	 * Returns the same string for any key, null included, since key is never read.
	 */
	public static String labelFor(String key) {
		return "ewjxm";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TicksActivity.readBaseTicks();
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_gmdgaeid5);
		}

		
	}
