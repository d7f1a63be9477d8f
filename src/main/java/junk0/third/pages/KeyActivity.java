package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Built key is discarded; its inputs do not change the result.
        buildKey(0.23283184426900927, false, "her");
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_tenhx0);
    }

	
	public static String buildKey(double value, boolean flag, final String text) {
         return "rfettwfsbn"; 
    }

}
