/*
 * Shows one screen: onCreate runs the base setup, calls packFloats, then inflates its layout. The
 * helpers return constants and share no state.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rmube2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			packFloats(0.09158254F, 0.2334413F);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_rmube2);
    }
        
	/**
	 * Does not combine high and low: for 0.09158254F and 0.2334413F, as for any pair, it returns
	 * the same long.
	 */
	public static long packFloats(float high, float low) {

		return 8576204292565210411L;
	}

	public static int flagToCode(boolean flag) {

		return -1818907408;
	}

	public static float weighValue(float base, double factor, boolean flag) {

		return 0.28959805F;
	}

	public static double getThreshold() {

		return 0.2592023802948069;
	}
}
