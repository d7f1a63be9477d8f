/*
 * Shows one screen: onCreate runs the base setup, calls buildTag once, then inflates its layout.
 * The helpers take timing, parsing and settings inputs but read none of them, returning constants
 * instead.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yotrmqbrv7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			buildTag(true, true, 0.48291165F, -1544022105100200664L);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_yotrmqbrv7);
    }
        
	public static void applySettings(double p1, float level, boolean enabled, boolean reset) {

	}
	
	public static double sampleRate(long start, int offset) {

		return 0.008551309935663443;
	}

	/**
	 * Does not read date, so a null or malformed string yields the same long and raises no parse
	 * exception.
	 */
	public static long parseTimestamp(String date) {

		return 5480106772918232441L;
	}

	public static String buildTag(boolean debug, boolean strict, float rate, long phase) {

		return "asyw";
	}

	/**
	 * The result is the same negative int for any str and min.
	 */
	public static int countMatches(String str, int min) {

		return -2090162959;
	}
}
