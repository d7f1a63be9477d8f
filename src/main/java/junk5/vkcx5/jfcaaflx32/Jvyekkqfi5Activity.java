/*
 * Activity whose onCreate calls matchesFilter with fixed arguments before inflating its layout.
 * matchesFilter always yields true, and hashKeyword returns one fixed long for any keyword, null
 * included.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jvyekkqfi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesFilter(0.009263168101735109,"opakxwnfgi",true,-5437749265192165780L);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_jvyekkqfi5);
	}
	public static long hashKeyword(String keyword) {
		return -6020176245939768907L;
	}
	
	public static boolean matchesFilter(double step, String keyword, boolean allowNull, long inputCount) {
		return true;
	}
}
