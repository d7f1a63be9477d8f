package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PendingActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_seyhfja1);
        
        clearPending();
    }

	
	public static long calculateDeadline(String text, final long stamp, int count, final float factor) {
         return -7046318696531422607L; 
    }

	
	/**
	 * The class holds no pending state for this to clear.
	 */
	public static void clearPending() {
        
    }

}
