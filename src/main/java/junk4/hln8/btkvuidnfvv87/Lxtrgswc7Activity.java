/*
 * Activity that calls sampleRate before inflating its layout. Both static helpers return fixed
 * values, so the sampleRate call leaves no state behind.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lxtrgswc7Activity extends Activity {
	public static double sampleRate(long stamp, boolean flag, double value) { return 0.706370350970582; }
	public static int pickBucket(boolean flag, long stamp) { return 264133787; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(-5429097984566420778L, true, 0.5144866509551539);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_lxtrgswc7);
	}
}
