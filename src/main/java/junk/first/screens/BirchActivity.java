/*
 * Plain Activity that sets its layout and then calls a static helper returning a constant, leaving
 * the displayed screen as set.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BirchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_fppynr4);

		encodeTripleKey(0.6349514706889922, "ntywcbhoin", "coxrjjhyyg", "vyvx");
	}

	/**
	 * Returns one fixed long for any ratio and strings.
	 */
	public static long encodeTripleKey(double ratio, String first, String second, String third) {
		return 1091086132228960250L;
	}

}
