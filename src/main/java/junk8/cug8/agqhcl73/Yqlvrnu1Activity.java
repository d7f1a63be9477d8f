/*
 * Activity that calls computeDelay during onCreate, discards the constant long it returns, then
 * sets its layout. estimateLoad returns one fixed float for any arguments.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yqlvrnu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(true, 0.6235905437957798);
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_yqlvrnu1);
	}

	public static float estimateLoad(long gap, float x, float a, long stamp) {
		return 0.3546074f;
	}

	public static long computeDelay(boolean enabled, double levelA) {
		return -1441491226294784848L;
	}

}
