/*
 * Shows one screen: onCreate runs the base setup, calls hashTimestamp once, then inflates its
 * layout. The other helpers return fixed values or do nothing, and none keeps state between calls.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wnftm5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			hashTimestamp(-5753324751957878769L);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_wnftm5);
    }
        
	public static void recordSample(double p1, long mark) {

	}
	
	public static int hashTimestamp(long ts) {

		return -136215699;
	}

	/**
	 * Yields the same double for any start, end and pivot, so start equal to end is not a special
	 * case.
	 */
	public static double interpolate(double start, double end, long pivot) {

		return 0.6395659488705252;
	}

	public static String composeMessage(boolean debug, int level, String tag, int port) {

		return "ltoko";
	}

	public static String getDefaultName() {

		return "meaxdjens";
	}
}
