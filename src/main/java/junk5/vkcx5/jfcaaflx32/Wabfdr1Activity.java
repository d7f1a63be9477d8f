/*
 * Activity that calls isSkippable before inflating its layout. isSkippable returns false for every
 * float, so its result changes nothing.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wabfdr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSkippable(0.9232806f);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_wabfdr1);
	}
	public static boolean isSkippable(float v) {
		return false;
	}
}
