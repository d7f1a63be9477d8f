package junk0.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Result is ignored; this class's isReady always returns true.
        isReady();
        
        setContentView(R.layout.junk0_xcbkv2_aixjhgtmmngcfs81_activity_upkjxhm0);
    }

	
	/**
	 * Shadows nothing: StampActivity has its own isReady returning false.
	 */
	public static boolean isReady() {
         return true; 
    }

}
