/*
 * Activity that calls getHint with fixed arguments, drops the returned string, and then sets its
 * layout. getHint gives the same string for any arguments.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lggmvxguu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHint(0.8532923425007006, 0.23439020838102453, 0.8142601f, 5136321245409482486L);
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_lggmvxguu4);
	}

	public static String getHint(double base, double values, float end, long offset) {
		return "vgdvs";
	}

}
