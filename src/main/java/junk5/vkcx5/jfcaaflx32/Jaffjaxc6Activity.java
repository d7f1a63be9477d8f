/*
 * Activity that, on creation, calls its static isVisible with fixed numbers, drops the true it
 * always returns, then inflates its layout. getP and shouldRunX likewise return constants whatever
 * they are passed.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jaffjaxc6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(-1984433877, 1632468515, 0.87928385f);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_jaffjaxc6);
	}
		
	public static float getP(double ratio, float Width, int count, String label) {
		return 0.11613917f;
	}	
	
	public static boolean isVisible(int width, int height, float scale) {
		return true;
	}
	
	public static boolean shouldRunX(boolean trace, double testRun, float confidence) {
		return false;
	}
}
