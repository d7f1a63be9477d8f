/*
 * Shows one screen: onCreate runs the base setup, calls labelFor with a fixed value and tag, then
 * inflates its layout.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iymdwiqo5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			labelFor(0.6552266031412192, "wbhrl");
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_iymdwiqo5);
    }
        
	public static long getStartTime() {

		return -3939861770052355508L;
	}

	/**
	 * Returns the same string for every v and tag, a null tag included.
	 */
	public static String labelFor(double v, String tag) {

		return "vpaucdiqs";
	}
}
