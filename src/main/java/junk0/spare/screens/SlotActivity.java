/*
 * Calls pickSlot and then inflates the layout on creation; pickSlot and labelPair are stateless
 * and return constants whatever they are passed.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SlotActivity extends Activity {

	public static int pickSlot(float ratio, int count, String label, int count2) {
		// The slot is negative and fixed; ratio, counts and label are not read, so no range check
		// applies to them.
		return -1200711105;
	}

	public static String labelPair(float first, float second, double value, double value2) {
		// Returns the same label for any pair of numbers.
		return "erkvve";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(0.9593459f, -635354288, "gyhda", 1718682677);
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_yvheqcad5);
    }

}
