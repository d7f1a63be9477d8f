/*
 * Activity that calls scoreItem with literal arguments, drops its fixed float result, and then
 * sets its layout. refreshList is empty and labelFor always returns the same string.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jgxgdmnh4Activity extends Activity {
	public static void refreshList() { }
	public static float scoreItem(int index, float ratio, String label, int count) { return 0.6781775F; }
	public static String labelFor(int index, double value) { return "raw"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreItem(2145785910, 0.2224999F, "qjyjunlc", 1702739881);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_jgxgdmnh4);
	}
}
