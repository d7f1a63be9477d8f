/*
 * Shows one screen: onCreate runs the base setup, calls convertToRatio once, then inflates its
 * layout. The helpers return constants.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ljjbhy4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			convertToRatio(0.9078347F);
        }
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_ljjbhy4);
    }
        
	public static double convertToRatio(float val) {

		return 0.589402562183988;
	}

	/**
	 * Does not scale s, so any input, zero or negative included, yields the same negative long.
	 */
	public static long toMillis(double s) {

		return -6907290080507498099L;
	}

	public static long getDefaultTimeout() {

		return 7208213510424095777L;
	}
}
