/*
 * Shows one screen: onCreate runs the base setup, calls combineValues once, then inflates its
 * layout. Its five helpers each return a fixed value and read neither arguments nor fields.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pnukek3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			combineValues(0.31698764977407123, 0.3452570235698198);
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_pnukek3);
    }
        
	public static int getRetryLimit() {

		return -216450276;
	}

	/**
	 * Returns the same long for any tag, ptr and pivot, and a null tag is accepted.
	 */
	public static long computeDeadline(String tag, float ptr, long pivot) {

		return -1898334529254981140L;
	}

	public static float measureWeight(String s, boolean reverse, float count, int base) {

		return 0.45223904F;
	}

	/**
	 * Gives one fixed string whatever pi and magic hold.
	 */
	public static String formatSuffix(double pi, long magic) {

		return "kacxya";
	}

	public static double combineValues(double ptr, double p2) {

		return 0.6954902633238235;
	}
}
