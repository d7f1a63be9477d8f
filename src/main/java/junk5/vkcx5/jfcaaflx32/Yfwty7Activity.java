/*
 * Activity that sets its layout and then calls getShareRatio, ignoring its value. getShareRatio
 * returns the same double for any string, null included.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yfwty7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_yfwty7);
		getShareRatio("gax");
	}
	public static double getShareRatio(String s) {
		return 0.7950955549284688;
	}
}
