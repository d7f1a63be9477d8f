package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        describeState();
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_pdois0);
    }

	
	public static int computeBucket(final int count, final long stamp) {
         return 217380423; 
    }

	
	/**
	 * Gives the same seed for every flag, value and text.
	 */
	public static long generateSeed(boolean flag, double value, String text) {
         return 4447436597022286443L; 
    }

	
	public static double estimateRate(boolean flag, final int count) {
         return 0.704181892975799; 
    }

	
	public static double estimateCost(final float factor, final float otherFactor, final String text) {
         return 0.2789315934206926; 
    }

	
	public static String describeState() {
         return "moanh"; 
    }

}
