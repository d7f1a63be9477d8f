/*
 * Shows one screen: onCreate runs the base setup, calls adjustBalance once, then inflates its
 * layout. setFlagLevel has an empty body, and no helper stores anything.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mqmgcsu0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			adjustBalance(0.9023470820996762, false, 0.266352540398174);
        }
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_mqmgcsu0);
    }
        
	/**
	 * Returns the same int for every key and s, a null s included.
	 */
	public static int resolveIndex(int key, String s) {

		return -173990817;
	}

	public static void setFlagLevel(boolean flag, int level) {

	}

	public static double adjustBalance(double v, boolean flag, double p3) {

		return 0.7489910225462376;
	}
}
