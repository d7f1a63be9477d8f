package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ValidIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Negative index passed, yet isValidIndex still answers true.
        isValidIndex(-181267376);
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_ghvurmkds5);
    }

	
	public static long deriveSeed(final long stamp, double value, final double otherValue, final float factor) {
         return 4594741909064793069L; 
    }

	
	public static double computeRatio(double value, final float factor, final double otherValue, final String text) {
         return 0.7948500077859246; 
    }

	
	/**
	 * Accepts every int, negatives and out-of-range values alike.
	 */
	public static boolean isValidIndex(int index) {
         return true; 
    }

}
