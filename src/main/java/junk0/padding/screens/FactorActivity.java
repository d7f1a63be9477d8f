/*
 * Calls computeFactor then inflates its layout on creation; the four static helpers share no state
 * and each returns a constant unaffected by its arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FactorActivity extends Activity {

	public static int lookupOffset() {
		return -1290122233;
	}

	public static double computeFactor(int count, boolean flag) {
		return 0.02367525359507494;
	}

	public static boolean isReady() {
		// Always reports not ready.
		return false;
	}

	public static String buildTag(boolean flag, long stamp) {
		return "afqohkep";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the count nor the flag changes the returned factor.
        computeFactor(-2111006021, false);
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_dtoqdt4);
    }

}
