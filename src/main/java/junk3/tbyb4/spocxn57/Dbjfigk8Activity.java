/*
 * Shows one screen: onCreate runs the base setup, inflates its layout, then calls computeScale
 * once. No helper touches any field, so the order of calls has no effect.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dbjfigk8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_dbjfigk8);

        {
			computeScale(0.26573217F, false, 408504274207098498L);
        }
    }
        
	public static void setRetryCount(int value) {

	}
	
	public static void applyTimings(long p1, float p2, boolean p3, double p4) {

	}
	
	/**
	 * Returns the same float for every v, flag and ts.
	 */
	public static float computeScale(float v, boolean flag, long ts) {

		return 0.24798423F;
	}
}
