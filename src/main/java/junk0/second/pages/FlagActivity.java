package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        validateFlag(false);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_fvhljfgq2);
    }

	
	/**
	 * Returns the same string literal on every call; no field or resource backs it.
	 */
	public static String defaultLabel() {
         return "xecpsdt"; 
    }

	
	public static boolean validateFlag(boolean flag) {
         return true; 
    }

	
	public static int countEntries(final float factor, final int count, final float otherFactor, final long stamp) {
         return -1863197825; 
    }

	
	public static double averageRatio(final float factor, boolean flag) {
         return 0.2691715156443393; 
    }

	
	public static double weightForFlag(boolean flag) {
         return 0.9475832637134962; 
    }

}
