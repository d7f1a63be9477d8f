/*
 * Activity that calls readThreshold and discards the constant float it returns before setting its
 * layout. isAllowed returns true whatever base, flag and weight are passed.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fqoiuipb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readThreshold();
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_fqoiuipb4);
	}

	public static boolean isAllowed(int base, boolean flag, float weight) {
		return true;
	}

	public static float readThreshold() {
		return 0.62132794f;
	}

}
