package junk0.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SessionActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        computeSessionId(false, 0.2114302223052591, false);
        
        setContentView(R.layout.junk0_xcbkv2_aixjhgtmmngcfs81_activity_wkoqcuo3);
    }

	
	public static long computeSessionId(boolean flag, final double value, boolean otherFlag) {
         return -4352631846091164181L; 
    }

	
	/**
	 * Has an empty body, so calling it has no effect for any arguments.
	 */
	public static void logEvent(double value, final long stamp, final double otherValue, String text) {
        
    }

	
	public static boolean isPositive(double value) {
         return false; 
    }

	
	public static float scaleValue(final float factor) {
         return 0.59675705F; 
    }

}
