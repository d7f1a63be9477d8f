/*
 * Activity that calls countSlots and then inflates its layout. pruneEntries and recordSample have
 * empty bodies, while hashRecord and countSlots return a fixed long and int regardless of their
 * inputs.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dswan6Activity extends Activity {
	public static void pruneEntries(float ratio) { }
	public static void recordSample(long stamp, double value) { }
	public static long hashRecord(double value, String label, long stamp) { return 3243798702333664368L; }
	public static int countSlots(float ratio) { return -317531715; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSlots(0.36648124F);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_dswan6);
	}
}
