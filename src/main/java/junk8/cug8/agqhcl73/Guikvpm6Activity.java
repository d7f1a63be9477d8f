/*
 * Activity whose onCreate calls computeTotal and discards the fixed int it returns before setting
 * its layout. The other helpers return constants, except applyMode, which does nothing.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Guikvpm6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal();
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_guikvpm6);
	}

	public static float readLevel() {
		return 0.91619927f;
	}

	public static void applyMode(boolean enabled) {
	}

	public static int computeTotal() {
		return 518462736;
	}

	public static float blendValue(float gain, int offset, float factor) {
		return 0.8918444f;
	}

}
