/*
 * Activity that calls applyFilter with fixed bounds before inflating its layout. applyFilter has
 * an empty body, so nothing is filtered, and computeFilterRange returns one float regardless of
 * count, index or range.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Varoh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(0.019976435196062736,0.08921701f,0.3032108f,true);
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_varoh0);
	}
	
	public static void applyFilter(double value, float min, float max, boolean highlight) {
		
	}
	
	public static float computeFilterRange(long count, long index, float range) {
		return 0.67726153f;
	}
}
