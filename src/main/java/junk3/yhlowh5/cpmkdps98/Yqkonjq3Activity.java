/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls getBaseRatio.
 * pulse has an empty body.
 */
package junk3.yhlowh5.cpmkdps98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yqkonjq3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_yhlowh5_cpmkdps98_activity_yqkonjq3);

        {
			getBaseRatio();
        }
    }
        
	public static double getBaseRatio() {

		return 0.41739123945117806;
	}
	
	/**
	 * Accepts any counter, with even and odd both true or both false, without effect, since the
	 * body is empty.
	 */
	public static void pulse(long counter, boolean even, boolean odd) {

	}
}
