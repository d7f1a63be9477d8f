/*
 * Displays one screen: onCreate, written on a single line, runs the base setup, calls labelStatus
 * and discards its string, then sets the layout. generateToken, readBalance and labelStatus return
 * constants, and applyLevel returns immediately.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Niycqf1Activity extends Activity {

	public static long generateToken(float rate) {
		return 4112093109002967786L;
	}

	public static double readBalance() {
		return 0.9667583386404606;
	}

	public static String labelStatus(boolean state, double rate) {
		return "wnagtp";
	}

	public static void applyLevel(int value) {
		return;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);labelStatus(false, 0.626509021453344);setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_niycqf1);}


}
