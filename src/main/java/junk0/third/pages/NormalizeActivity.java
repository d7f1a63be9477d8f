package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class NormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        normalizeWeight(0.88306224F);
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_unaehl6);
    }

	
	public static float normalizeWeight(final float factor) {
         return 0.5644136F; 
    }

	
	/**
	 * Empty body; both stamps and the text go nowhere.
	 */
	public static void recordEntry(String text, final long stamp, final long otherStamp) {
        
    }

	
	public static long sampleTimestamp(final float factor, double value, int count, double otherValue) {
         return -8666300714409593496L; 
    }

	
	public static long encodeOffset(final String text, final long stamp) {
         return -4141263459896360094L; 
    }

}
