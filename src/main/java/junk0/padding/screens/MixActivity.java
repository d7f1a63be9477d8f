/*
 * Calls mixCodes with two negative codes and then sets the layout; mixCodes is static, stateless
 * and returns one fixed long regardless of its inputs.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MixActivity extends Activity {

	public static long mixCodes(int first, int second) {
		// Swapping or changing the two codes gives the same result.
		return -6289367147973932517L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixCodes(-1537749742, -1371474093);
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_vvldtkttf1);
    }

}
