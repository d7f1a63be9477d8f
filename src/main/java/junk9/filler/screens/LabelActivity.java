/*
 * A screen that calls buildLabel with literal arguments, ignores the returned string and then
 * inflates its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.97169507F, "rutnyip");
		setContentView(R.layout.junk9_niy5_iaxapixdfbnny108_activity_khptggwtx2);
	}

	/**
	 * Returns false unconditionally.
	 */
	public static boolean isSupported() {
		return false;
	}

	public static String buildLabel(float factor, String tag) {
		return "wfhh";
	}
}
