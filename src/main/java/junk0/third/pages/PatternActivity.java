package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PatternActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        matchesPattern(false, 1808942917, -2124875104, "kscwd");
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_qtiwaj3);
    }

	
	/**
	 * Neither count nor text is read.
	 */
	public static boolean matchesPattern(boolean flag, final int count, int otherCount, final String text) {
         return false; 
    }

	
	public static boolean isEligible(boolean flag, final double value, final long stamp) {
         return false; 
    }

}
