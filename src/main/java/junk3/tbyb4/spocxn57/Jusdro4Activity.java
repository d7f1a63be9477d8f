/*
 * Shows one screen: onCreate runs the base setup, calls describeState with a fixed id, then
 * inflates its layout. The helpers return constants and never read their arguments, so null
 * strings are accepted.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jusdro4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			describeState(-1048559906);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_jusdro4);
    }
        
	/**
	 * A null v is fine, since the parameter is never read.
	 */
	public static String formatLabel(String v) {

		return "gqb";
	}
	
	public static float scaleFactor(int ptr, double p1) {

		return 0.31886417F;
	}

	public static boolean isEnabled() {

		return false;
	}

	public static String describeState(int id) {

		return "vuv";
	}

	public static long getSeedValue() {

		return -2510566558057312151L;
	}
}
