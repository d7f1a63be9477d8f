/*
 * Activity that inflates a fixed layout after calling shiftValue, whose constant result is not
 * kept. Its three static helpers ignore their arguments, and flushQueue has an empty body.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xyeoeu2Activity extends Activity {
	public static long shiftValue(long stamp) { return 4181884744073252463L; }
	public static int lookupCode(String label, boolean flag) { return 372812968; }
	public static void flushQueue(boolean flag, int index) { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftValue(2135838562887907107L);
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_xyeoeu2);
	}
}
