package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        parseTimestamp("yjvuogfrnw");
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_fiwsju7);
    }

	
	/**
	 * Returns the same short literal for all inputs.
	 */
	public static String formatLabel(boolean flag, final float factor, final String text) {
         return "kbu"; 
    }

	
	public static long parseTimestamp(final String text) {
         return 7131118451645107500L; 
    }

}
