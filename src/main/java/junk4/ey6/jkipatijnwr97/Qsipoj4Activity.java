/*
 * Activity that calls isEligible, which returns true for every input, drops that result, then
 * inflates its layout. readSeed likewise returns one fixed long.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qsipoj4Activity extends Activity {
	public static long readSeed() { return 9094402189210211488L; }
	public static boolean isEligible(float ratio, int index, boolean flag, float other) { return true; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(0.795738F, 1457915575, false, 0.6322477F);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_qsipoj4);
	}
}
