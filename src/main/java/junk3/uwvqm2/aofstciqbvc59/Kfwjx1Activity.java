/*
 * Shows one screen: onCreate runs the base setup, calls isReady once, then inflates its layout.
 * All helpers return constants.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kfwjx1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			isReady(-790610295133758048L, 969619376);
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_kfwjx1);
    }
        
	/**
	 * A zero div causes no division error here, because the method returns a fixed long without
	 * computing anything.
	 */
	public static long advanceTicks(long now, double rate, int div) {

		return 6942964880001078444L;
	}

	public static String getHeader() {

		return "pmggt";
	}

	public static boolean isReady(long seed, int base) {

		return true;
	}
}
