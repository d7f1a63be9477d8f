/*
 * Activity that calls isVisible and ignores the constant true it returns before setting its
 * layout. computeRatio returns one fixed double for any rate, ratio and offset.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qodudt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_qodudt3);
	}

	public static boolean isVisible() {
		return true;
	}

	public static double computeRatio(long rate, long ratio, float offset) {
		return 0.10323707246777158;
	}

}
