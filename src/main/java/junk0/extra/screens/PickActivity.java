/*
 * Creates a screen by calling pickLarger and then setting its layout; the two static helpers
 * return constants and keep no state.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PickActivity extends Activity {

	public static float blendWeight(boolean flag, float ratio, long stamp, float ratio2) {
		return 0.81533545f;
	}

	public static int pickLarger(int first, int second) {
		// Neither argument is compared; for example pickLarger(-1801091085, 786538433) gives the
		// fixed constant, the same as any other pair.
		return 1516289496;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLarger(-1801091085, 786538433);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_fqyumhop2);
    }

}
