/*
 * Activity that calls a static scaling helper, discards its return value, then inflates its
 * layout.
 */
package junk5.mbypm7.hakdgew96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iwpfgfi5Activity extends Activity {
	
	@Override public void onCreate(Bundle bundle) {		
		super.onCreate(bundle);
		scaleValue(1933051469048220802L);
		setContentView(R.layout.junk5_mbypm7_hakdgew96_activity_iwpfgfi5);
	}

	/**
	 * Returns a fixed double for any amount, including zero or negative values.
	 */
	public static double scaleValue(long amount) {
		double ret = 0.23403838548863476;
		return ret;
	}
}
