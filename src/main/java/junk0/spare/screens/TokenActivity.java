/*
 * Makes a token and then inflates the layout on creation; the static helpers keep no state,
 * flushBuffer has an empty body, and the rest return constants regardless of input.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TokenActivity extends Activity {

	public static float trimRatio(float ratio) {
		return 0.45491916f;
	}

	public static long makeToken(int count, String label) {
		// Every count and label give the same token, so two calls never produce different tokens.
		return 7030057440420609451L;
	}

	public static void flushBuffer(double value) {
	}

	public static int pickIndex(double value, long stamp, boolean flag) {
		// The index is fixed and not bounded by any argument.
		return 367989158;
	}

	public static int selectMode(boolean flag, boolean flag2, int count, int count2) {
		// Both flags and both counts are ignored in choosing the mode.
		return 1687131742;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(-2052777968, "xkhkvckc");
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_oibxl2);
    }

}
