/*
 * Shows one screen: onCreate runs the base setup, calls getBaseCode, then inflates its layout.
 * Every helper returns a fixed number or does nothing, and none reads its arguments or keeps
 * state.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hbudk1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        // super.onCreate must run first, because Activity throws if a subclass skips it.
        super.onCreate(savedInstanceState);

        {
			getBaseCode();
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_hbudk1);
    }
        
	public static void logMeasurement(float value, double p1, String label) {

	}
	
	public static void reportCoordinates(double x, double y, String label) {

	}
	
	/**
	 * Gives the same double for any inputs, so a zero divisor or denom never causes an error.
	 */
	public static double estimateRatio(long total, int numerator, double denom, int divisor) {

		return 0.2205114273937545;
	}

	public static double calculateWeight(double val, int count, double factor) {

		return 0.8796270481942947;
	}

	public static int getBaseCode() {

		return -2033049847;
	}
}
