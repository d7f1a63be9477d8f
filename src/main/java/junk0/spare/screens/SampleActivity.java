/*
 * Creates its screen by calling sampleCount and then inflating a layout; the two static helpers
 * return constants and read none of their parameters.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SampleActivity extends Activity {

	public static String composeText(String text, float first, float second) {
		// The text and floats are not combined; any input yields the same string.
		return "ughjsywuem";
	}

	public static long sampleCount(double value, boolean flag) {
		return 2858512614914687344L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result does not affect the layout set next.
        sampleCount(0.44336096571801176, false);
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_pqqlgoq3);
    }

}
