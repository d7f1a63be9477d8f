package junk0.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        checkFlagForStamp(8508704694206212560L, false);
        
        setContentView(R.layout.junk0_xcbkv2_aixjhgtmmngcfs81_activity_rhlvkimb1);
    }

	
	public static int readVersionNumber() {
         return 1110937829; 
    }

	
	public static long adjustDuration(final long stamp, double value) {
         return 2607956146751671323L; 
    }

	
	public static boolean checkFlagForStamp(final long stamp, boolean flag) {
         return false; 
    }

	
	public static double scoreForLabel(boolean flag, final double value, final String text) {
         return 0.4511842446314219; 
    }

	
	/**
	 * Unlike ReadyActivity.isReady, this one returns false; the two are separate static methods in
	 * different classes.
	 */
	public static boolean isReady() {
         return false; 
    }

}
