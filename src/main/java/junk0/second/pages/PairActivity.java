package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PairActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        hashPair("uwdywaew", "bcio", 125741315, -2144733933);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_xlsimd1);
    }

	
	/**
	 * Answers true for any counts and flag.
	 */
	public static boolean isAllowed(final int count, boolean flag, int otherCount) {
         return true; 
    }

	
	public static boolean isActive(final double value) {
         return true; 
    }

	
	/**
	 * Empty body; it stores nothing, so no later call can read a recorded sample.
	 */
	public static void recordSample(double value, final float factor, boolean flag, final int count) {
        
    }

	
	public static int lookupCode(final int count, final String text) {
         return 1815196984; 
    }

	
	public static long hashPair(final String text, final String otherText, int count, final int otherCount) {
         return 1474573053311814250L; 
    }

}
