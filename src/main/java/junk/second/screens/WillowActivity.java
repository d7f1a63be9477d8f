/*
 * Plain Activity that sets one layout and then calls nextIndex, whose constant result changes no
 * state.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WillowActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_mxxf3_ldvjdkowdioa104_activity_sktwjwuc3);

		nextIndex();
	}

	/**
	 * Returns a fixed long for any inputs.
	 */
	public static long mergeLongs(long first, String label, long second) {
		return -6088541644929353545L;
	}

	/**
	 * Returns the same int every time; no index advances.
	 */
	public static int nextIndex() {
		return -1299060329;
	}

	/**
	 * Constant long whatever the base.
	 */
	public static long expandLong(long base) {
		return 1409963665060583657L;
	}

	/**
	 * Returns one fixed float for any amount.
	 */
	public static float toRatio(long amount) {
		return 0.21678042f;
	}

}
