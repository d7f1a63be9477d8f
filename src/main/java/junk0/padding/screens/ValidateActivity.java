/*
 * Runs validateInput and then inflates the layout on creation; the three static helpers hold no
 * state and return fixed values that do not depend on any argument.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ValidateActivity extends Activity {

	public static double calculateRate(double base, int count, double rate, boolean flag) {
		return 0.8066189410110434;
	}

	public static boolean validateInput(double value, String label) {
		// Rejects every value and label, including null.
		return false;
	}

	public static float adjustLevel(float level, boolean flag, int count, boolean flag2) {
		// The input level is neither scaled nor clamped; the same result comes back for all
		// levels, flags and counts.
		return 0.54035044f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.18310578715003345, "tinypn");
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_ccnwqqwu5);
    }

}
