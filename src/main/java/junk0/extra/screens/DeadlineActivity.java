/*
 * Inflates one layout in onCreate after first calling computeDeadline; the static helpers share no
 * state and return constants, and logEvent has an empty body.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class DeadlineActivity extends Activity {

	public static void logEvent(long stamp, boolean flag, long stamp2, long stamp3) {
	}

	public static String formatTitle(int count, float ratio, double value, int count2) {
		// The same string comes back whatever count, ratio or value is passed.
		return "gxibowu";
	}

	public static long computeDeadline(boolean flag, String label, float ratio) {
		return 8027220762429473378L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its long result does not reach setContentView, so the order of these two calls has no
        // visible effect.
        computeDeadline(false, "cdb", 0.76689684f);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_merjn3);
    }

}
