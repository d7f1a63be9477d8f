/*
 * Activity that calls a static helper and then inflates its layout when created. The two static
 * helpers return fixed values and read none of their parameters.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Grrdbmmk3Activity extends Activity {
	public static double estimateRatio(int index, long seed, long stamp) { return 0.9237482525547218; }
	public static long calculateOffset(int index, float ratio, boolean flag) { return -5693677565144434004L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned constant is not kept, so this line leaves the activity unchanged.
		estimateRatio(1822935080, 5391828802842052346L, -4737350821297423165L);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_grrdbmmk3);
	}
}
