/*
 * Activity that calls getTag in onCreate before setting its content view; the three helpers return
 * constants.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ScoreActivity extends Activity {

	public static String getTag(boolean flag) {
		return "eckid";
	}

	/**
	 * Constant long for any d.
	 */
	public static long getCounter(double d) {
		return 711830285923329401L;
	}

	/**
	 * The string may be null since it is not read, and the result is the same double for all
	 * inputs.
	 */
	public static double getScore(String s, int i, double d, int j) {
		return 0.4851884759101729d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag(true);
		setContentView(R.layout.junk6_uwcv8_xcdmc13_activity_xblemn0);
	}
}
