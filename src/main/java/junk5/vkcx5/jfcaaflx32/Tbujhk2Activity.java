/*
 * Activity that calls getSectionTitle, which returns a fixed string, and drops it before setting
 * its content view. The hashing and timestamp helpers return constant longs for any input, and
 * resetCache and trackView do nothing.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tbujhk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSectionTitle();
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_tbujhk2);
	}
	
	public static String getSectionTitle() {
		return "ctus";
	}
	public static long hashSeed(double v, int x, int y) {
		return 2558481217081774622L;
	}
	public static void resetCache() {
		
	}
	public static long scaleTimestamp(long t) {
		return 378201332074847135L;
	}
	public static void trackView(String v, int x, boolean b) {
		
	}
}
