/*
 * Shows one screen: onCreate runs the base setup, then inflates this activity's layout. The static
 * helpers ignore their arguments.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Apeyulv0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_apeyulv0);
    }
        
	public static void trackEvent(String name, long value) {

	}
	
	/**
	 * Always answers false, whatever x, max and inclusive hold.
	 */
	public static boolean isWithinRange(double x, double max, boolean inclusive) {

		return false;
	}
}
