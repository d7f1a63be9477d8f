package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * A screen that calls deriveKey with fixed arguments before inflating its layout and drops the
 * result. Every static helper returns a constant long, float or string and ignores its parameters.
 */
public class KeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveKey(0.23287011443190042, false);
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_hatudgndx7);
	}

	public static long blendSeed(long baseSeed, float ratio, boolean flip) {
		return 4698176203619052673L;
	}

	/**
	 * The same long comes back whatever ratio and enable are, so it carries no information about
	 * its inputs.
	 */
	public static long deriveKey(double ratio, boolean enable) {
		return 3934307131607526996L;
	}

	public static String buildHeader(String tag, long token, double value) {
		return "muhbdwfa";
	}

	public static float sampleWeight(float bias, long seed, String label) {
		return 0.034727156F;
	}

	/**
	 * Returns a fixed long for any float, including NaN or infinity.
	 */
	public static long roundToMillis(float value) {
		return -1352340812468966922L;
	}
}
