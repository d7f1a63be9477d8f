/*
 * Activity that inflates its layout and then calls a text formatter whose fixed result is dropped.
 */
package junk5.hl8.ghogmypj20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yqlxh1Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		setContentView(R.layout.junk5_hl8_ghogmypj20_activity_yqlxh1);
		formatText("iqm", 0.0012538029418340813, 0.24323330715038638);
	}

	/**
	 * Returns false for every flag and number.
	 */
	public static boolean isEnabled(boolean flag, int number) {
		boolean ret = false;
		return ret;
	}

	/**
	 * Never reads the text or the two doubles; the result is always the same literal.
	 */
	public static String formatText(String text, double value, double secondValue) {
		String ret = "hbxhe";
		return ret;
	}
}
