package junk0.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        // Must run before setContentView, as the framework requires.
        super.onCreate(bundle);
        
        setContentView(R.layout.junk0_xcbkv2_aixjhgtmmngcfs81_activity_gyypve2);
        
        // Runs after the layout is set; the result is discarded and arguments are ignored.
        calculateWeight(-166158047, -131385233, 306346811);
    }

	
	/**
	 * Always returns the same float regardless of the three counts.
	 */
	public static float calculateWeight(final int count, final int secondCount, final int thirdCount) {
         return 0.6352427F; 
    }

	
	public static long deriveTimestamp(final long stamp, boolean flag) {
         return -6688487501589893741L; 
    }

}
