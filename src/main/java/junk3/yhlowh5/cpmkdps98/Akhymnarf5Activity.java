/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls checkBounds
 * once. reset and notifyPair have empty bodies.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Akhymnarf5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_akhymnarf5);

        {
			checkBounds(1129241656, 0.48146046071583926, 1108655301, 1596986442128057170L);
        }
    }
        
	/**
	 * Reports false for every input, so no offset, count or max ever passes the check.
	 */
	public static boolean checkBounds(int offset, double ptr, int count, long max) {

		return false;
	}
	
	public static void reset() {

	}
	
	public static void notifyPair(int p1, int previous) {

	}
}
