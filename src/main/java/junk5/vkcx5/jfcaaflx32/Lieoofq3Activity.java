/*
 * Activity that calls isValidItem with fixed values, ignores its result, then sets its content
 * view. isValidItem returns true for every input, and getWeight returns one constant for any id.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lieoofq3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidItem(-1282959590,"ckurf",0.22078067f,0.96914107f);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_lieoofq3);
	}
	
	public static boolean isValidItem(int id, String name, float weight, float price) {
		return true;
	}
	
	public static float getWeight(int id) {
		return 0.30084217f;
	}

}
