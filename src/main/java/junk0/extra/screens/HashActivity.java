/*
 * Sets its layout on creation and then calls hashName; the static helpers keep no state and return
 * fixed values, so identical and differing names hash alike.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class HashActivity extends Activity {

	public static double ratioOf(float value) {
		return 0.7304404815993165;
	}

	public static void nudgePosition(float x, float y) {
	}

	public static long hashName(String name) {
		// Every name, including null or empty, yields the same long because the argument is never
		// read.
		return -6304575142511075492L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_aghrfbm4);
        // Called after the content view is set; it changes nothing on screen.
        hashName("faegxddbgj");
    }

}
