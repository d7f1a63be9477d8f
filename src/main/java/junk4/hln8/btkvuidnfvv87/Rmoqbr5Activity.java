/*
 * Activity that inflates its layout and then calls trackShipment, a helper that returns one fixed
 * long whatever its arguments, so the call does not affect the screen.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rmoqbr5Activity extends Activity {
	public static long trackShipment(long stamp, String text, double limit, boolean other) { return 6804923176123651079L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_rmoqbr5);
		trackShipment(-8643775431994618011L, "spclbmgk", 0.25331648937480167, false);
	}
}
