/*
 * Activity that only sets its content view when created. Two of its static helpers have empty
 * bodies and the other two return fixed numbers, and none is called here.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tpiruu0Activity extends Activity {
	public static void clearHistory() { }
	public static float readThreshold() { return 0.08083403F; }
	public static void logNotice(String label) { }
	public static long sumIntervals(float ratio, int index, float limit) { return 7124357812528772843L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_tpiruu0);
	}
}
