/*
 * Shows one screen: onCreate runs the base setup, calls computeToken once, then inflates its
 * layout.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Aekuxddw1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			computeToken(false, "itgc");
        }
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_aekuxddw1);
    }
        
	/**
	 * Returns one fixed long for any flag and s, a null s included.
	 */
	public static long computeToken(boolean flag, String s) {

		return -2263353443304228973L;
	}
}
