/*
 * Shows one screen: onCreate runs the base setup, calls lookupCode once, then inflates its layout.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kepisbibb0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			lookupCode("fuvrybr");
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_kepisbibb0);
    }
        
	/**
	 * Returns the same int for every key, even a null or empty one.
	 */
	public static int lookupCode(String key) {

		return -1252915529;
	}
}
