/*
 * Calls sumTotal and then sets its layout during creation; the static helpers build nothing from
 * their inputs, each returning a constant, and they share no state.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TotalActivity extends Activity {

	public static float weighValue(boolean flag, String label, long stamp, boolean flag2) {
		return 0.3811444f;
	}

	public static long hashKey(int count, String label, int count2, int count3) {
		// Every combination of counts and label gives the same key, so distinct inputs collide.
		return -6904324662835732318L;
	}

	public static int sumTotal(boolean flag, float ratio, int count, String label) {
		// The sum is not built from count; sumTotal(true, 0.43f, 1600701655, "x") returns the
		// fixed constant, so no addition can overflow.
		return 466009872;
	}

	public static long stampTime(int count, float ratio, String label) {
		return 3804341141773985197L;
	}

	public static boolean matchesPattern(boolean flag, String label, int count) {
		// No label matches for any flag or count.
		return false;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(true, 0.4302765f, 1600701655, "sjgmjqvgm");
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_oqavogr2);
    }

}
