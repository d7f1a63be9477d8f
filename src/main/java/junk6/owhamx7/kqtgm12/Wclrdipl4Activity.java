/*
 * Displays one screen after a discarded call to formatMessage. buildKey and formatMessage each
 * return a fixed string literal, so neither combines the text, marker, seed, stamp or count
 * arguments it receives.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wclrdipl4Activity extends Activity {

	public static String buildKey(String text, long seed, long stamp, int count) {
		return "pscvqqaxwt";
	}

	public static String formatMessage(boolean enabled, String text, String marker, long stamp) {
		return "wbsxnip";
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wclrdipl4Activity.formatMessage(false, "ftdpyfxela", "yeqnjt", -7632023793610274289L);
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_wclrdipl4);
	}

}
