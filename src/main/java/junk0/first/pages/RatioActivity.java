/*
 * Shows one layout as an Android screen. onCreate calls measureRatio before setContentView, and
 * all four static helpers ignore their arguments and return a fixed literal, so neither the call
 * order nor the values passed affect anything.
 */
package junk0.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        measureRatio(-5521152387112099981L, 1877434303603630370L, "kfbuobn", 1834117638);
        
        setContentView(R.layout.junk0_xcbkv2_aixjhgtmmngcfs81_activity_dphjq4);
    }

	
	/**
	 * Returns the same int for any input, including a null text.
	 */
	public static int resolveStatusCode(double value, boolean flag, final String text, boolean otherFlag) {
         return -1432666767; 
    }

	
	public static int computeOffsetCode(double value, float factor, final double otherValue) {
         return -42372269; 
    }

	
	public static int lookupLimitCode(double value, final long stamp, boolean flag) {
         return 9468866; 
    }

	
	public static float measureRatio(final long stamp, final long otherStamp, String text, final int count) {
         return 0.2798835F; 
    }

}
