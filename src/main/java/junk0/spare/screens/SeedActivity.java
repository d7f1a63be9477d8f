/*
 * Derives a seed and then sets the layout on creation; both static helpers return fixed longs and
 * ignore their arguments.
 */
package junk0.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SeedActivity extends Activity {

	public static long deriveSeed(double value, boolean flag, float ratio) {
		// Every value, flag and ratio gives the same seed, so seeds do not vary between calls.
		return -3167259173781782680L;
	}

	public static long expandCount(int count) {
		// Any count, including zero, maps to the same negative long.
		return -380887944094955818L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(0.06562365264643044, true, 0.023978472f);
        setContentView(R.layout.junk0_pv3_jkbupaxmindyk65_activity_hcxvvmqe1);
    }

}
