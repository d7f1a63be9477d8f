/*
 * Activity that inflates its layout first and only then calls calcTotal, dropping the result.
 * calcTotal returns the same double whatever float and string it gets.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nfpdjp0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_nfpdjp0);
		calcTotal(0.8343857f,"lbovjygci");
	}
	public static double calcTotal(float a, String b) {
		return 0.7575874149958041;
	}

}
