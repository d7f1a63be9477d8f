/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls isStale once.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hmeiuygy2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_hmeiuygy2);

        {
			isStale(-6983140396734122637L);
        }
    }
        
	public static double scaleValue(double base) {

		return 0.723163489344878;
	}

	/**
	 * Returns true for any limit, whether negative, zero or positive.
	 */
	public static boolean isStale(long limit) {

		return true;
	}
}
