/*
 * Shows one screen: onCreate runs the base setup, calls formatValue once, then inflates its
 * layout. Its helpers return fixed values, and none reads its arguments or any field.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bnmfap4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			formatValue(0.24363363836913454);
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_bnmfap4);
    }
        
	public static int computeIndex(double ts, long base, int idx) {

		return -930138861;
	}

	public static String formatValue(double x) {

		return "dhtwk";
	}

	/**
	 * Returns false for every pair of strings, so a null v or p2 never throws.
	 */
	public static boolean matchesPattern(String v, String p2, double offset, long delay) {

		return false;
	}

	public static double getRatio() {

		return 0.5789579633293556;
	}

	/**
	 * Answers false for any flag, label, level and timeout, including a zero timeout.
	 */
	public static boolean shouldRetry(boolean flag, String label, int level, long timeout) {

		return false;
	}
}
