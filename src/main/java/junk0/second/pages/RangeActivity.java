package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        isInRange(0.46552354F, 0.62053096F, 916326847);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_keynqi7);
    }

	
	/**
	 * Returns a fixed float, ignoring stamp.
	 */
	public static float measureDelay(final long stamp) {
         return 0.33137286F; 
    }

	
	public static boolean isInRange(final float factor, final float otherFactor, final int count) {
         return false; 
    }

	
	public static boolean shouldRetry(final float factor, boolean flag, final long stamp, final double value) {
         return true; 
    }

}
