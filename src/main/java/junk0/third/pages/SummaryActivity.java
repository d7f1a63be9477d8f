package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        formatSummary(0.1886341F, -1294536267429001532L);
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_wsbhlg4);
    }

	
	public static boolean isStale(final float factor, final int count, final long stamp) {
         return false; 
    }

	
	/**
	 * Two equal strings and two different ones score the same.
	 */
	public static double scoreDistance(final String text, final String otherText) {
         return 0.7818664204175515; 
    }

	
	public static String formatSummary(float factor, long stamp) {
         return "wsoiot"; 
    }

}
