/*
 * Activity that calls ratioOf, whose fixed result is not kept, before inflating its layout when
 * created.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rhfqkpdd1Activity extends Activity {
	public static double ratioOf(float ratio) { return 0.7694335856282972; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(0.45053452F);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_rhfqkpdd1);
	}
}
