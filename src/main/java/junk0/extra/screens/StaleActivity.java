/*
 * Calls isStale then inflates a layout when created; both static helpers return fixed values and
 * ignore their parameters.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StaleActivity extends Activity {

	public static boolean isStale(long stamp) {
		// Every stamp, however old or large, is reported as not stale.
		return false;
	}

	public static double averageOf(double first, double second) {
		// Inputs are not read, so averageOf(0, 0) returns the same nonzero constant.
		return 0.9969068680210831;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(7158259109940347769L);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_jgwetm7);
    }

}
