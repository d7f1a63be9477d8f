/*
 * Activity that inflates its layout on creation and afterwards calls a static helper whose result
 * is not kept. Both helpers return fixed values whatever their arguments.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Evwytpk1Activity extends Activity {
	public static long measureDuration(float ratio) { return -2744353549079239814L; }
	public static String formatLabel(int index, double weight) { return "nguo"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_evwytpk1);
		measureDuration(0.8952639F);
	}
}
