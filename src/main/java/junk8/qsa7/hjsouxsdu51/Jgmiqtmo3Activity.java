/*
 * Activity that calls checkToken, which returns false for any string including null, then sets its
 * layout. warmUp is empty, and computeBucket returns a fixed int.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jgmiqtmo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken("aqgbfnl");
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_jgmiqtmo3);
	}

	public static boolean checkToken(String rate) {
		return false;
	}

	public static void warmUp() {
	}

	public static int computeBucket(int count, double done, boolean flag) {
		return -97595791;
	}

}
