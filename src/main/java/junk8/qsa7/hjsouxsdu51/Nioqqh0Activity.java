/*
 * Activity that calls computeMask before setting its layout and ignores the result, which is the
 * same int for any k1 and k2. validateInput returns false for all inputs.
 */
package junk8.qsa7.hjsouxsdu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nioqqh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMask(1820310268, -551225740);
		setContentView(R.layout.junk8_qsa7_hjsouxsdu51_activity_nioqqh0);
	}

	public static boolean validateInput(String token, long k1, float c, float base) {
		return false;
	}

	public static int computeMask(int k1, int k2) {
		return -866891579;
	}

}
