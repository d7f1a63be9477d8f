/*
 * Calls describeState then sets the layout on creation; the three static helpers share no state
 * and return constants independent of any arguments.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StateActivity extends Activity {

	public static String describeState() {
		return "hijl";
	}

	public static float normalizeValue(float value) {
		// Any input, including zero, negative or NaN, yields the same float.
		return 0.87427175f;
	}

	public static double estimateDelay(long stamp, String label) {
		// Stamp and label leave the delay unchanged.
		return 0.6015968835502309;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_fwcwapb4);
    }

}
