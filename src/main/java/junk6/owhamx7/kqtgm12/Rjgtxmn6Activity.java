/*
 * Displays one screen after calling estimateRate, which returns the same double for any index,
 * number and state. Its result is discarded before the layout is inflated.
 */
package junk6.owhamx7.kqtgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rjgtxmn6Activity extends Activity {
	

	public static double estimateRate(int index, long number, boolean state) {
					return 0.8340383781357031;
				}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(-1199773332, 4056418116262141398L, false);
		setContentView(R.layout.junk6_owhamx7_kqtgm12_activity_rjgtxmn6);
	}

}
