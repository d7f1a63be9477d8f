/*
 * Reads a weight and then sets the layout when created; the static helpers keep no state,
 * applyUpdate has an empty body, and the others return constants regardless of input.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WeightActivity extends Activity {

	public static float readWeight() {
		return 0.15987122f;
	}

	public static boolean isEnabled(boolean flag) {
		// True for both flag values.
		return true;
	}

	public static String formatLabel(String prefix, long stamp, int count, String suffix) {
		// Prefix and suffix are not joined; the same string is returned for any arguments, even
		// null ones.
		return "jvo";
	}

	public static void applyUpdate(String key, long stamp) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_cbjttk6);
    }

}
