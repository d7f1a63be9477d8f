package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_fqekncgil6);
        
        // Called after the layout is set; the counter value is thrown away.
        fetchCounter(0.9077445231579666, "wjftqgjgmn");
    }

	
	/**
	 * Returns a constant; value and text are unused, so null text is accepted.
	 */
	public static long fetchCounter(double value, final String text) {
         return 5782046329988999209L; 
    }

}
