/*
 * On creation calls scaleFactor and then inflates the layout; its static helpers keep no state,
 * reset has an empty body, and each other helper returns a constant independent of any arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ScaleActivity extends Activity {

	public static double computeScore(boolean flag, String label) {
		return 0.9398248451733419;
	}

	public static int computeCode(long stamp, float ratio) {
		return 873086207;
	}

	public static double measureRatio() {
		return 0.5668921152382632;
	}

	public static float scaleFactor(boolean flag, String label) {
		// For example scaleFactor(true, "qqbq") and scaleFactor(false, null) both return the same
		// float.
		return 0.60455567f;
	}

	public static void reset() {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true, "qqbq");
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_bmdpgupru0);
    }

}
