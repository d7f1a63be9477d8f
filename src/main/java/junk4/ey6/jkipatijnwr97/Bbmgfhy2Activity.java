/*
 * Activity that only inflates its layout on creation. None of its four static helpers is called
 * here, and each returns a fixed string, double or float whatever arguments it gets.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bbmgfhy2Activity extends Activity {
	public static String formatCoordinates(float weight, float limit, double value, double threshold) { return "osmtqvboya"; }
	public static double clampRange(double weight, float limit, double value, double threshold) { return 0.20882202245918258; }
	public static String buildKey(long stamp, int index, String label, double weight) { return "qcxghj"; }
	public static float computeWeight(double weight, float limit) { return 0.15930682F; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_bbmgfhy2);
	}
}
