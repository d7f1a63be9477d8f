/*
 * Activity that calls averageRating on three fixed doubles before inflating its layout, dropping
 * the value. averageRating returns a constant float that is not computed from its arguments.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gkcxrwox1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageRating(0.41608824411477563,0.3109575791874315,0.004986452402249819);
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_gkcxrwox1);
	}
	
	public static float averageRating(double a, double b, double c) {
		return 0.020445466f;
	}
}
