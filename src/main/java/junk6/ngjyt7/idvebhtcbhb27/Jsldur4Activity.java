/*
 * Displays one screen, and onCreate does only the base setup and layout inflation. logEvent has an
 * empty body and records nothing, and scoreBalance returns the same double for any key, extra,
 * token or limit.
 */
package junk6.ngjyt7.idvebhtcbhb27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jsldur4Activity extends Activity {

	public static void logEvent(float rate, long number, int limit, String text) {
	}

	public static double scoreBalance(long key, String extra, long token, int limit) {
		return 0.43962460990183316;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ngjyt7_idvebhtcbhb27_activity_jsldur4);
	}

}
