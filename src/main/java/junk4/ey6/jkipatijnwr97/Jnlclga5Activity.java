/*
 * Activity that inflates its layout and then calls hashParts with four literal strings. All three
 * static helpers return constants, so the call after setContentView does not change the screen.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jnlclga5Activity extends Activity {
	public static float mapScore(int index, int count, long seed) { return 0.838642F; }
	public static float blendLabels(String label, String tag, float ratio) { return 0.33480364F; }
	public static int hashParts(String label, String tag, String label2, String tag2) { return 1984724852; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_jnlclga5);
		hashParts("kucm", "bpiwkja", "yfrxlwd", "eim");
	}
}
