package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LayoutHintActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        applyLayoutHint(0.10727179F, 0.076854885F, -6323400837164164229L);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_cbtfgvayg5);
    }

	
	public static void applyLayoutHint(final float factor, final float otherFactor, final long stamp) {
        
    }

	
	/**
	 * Returns one long constant whatever flag and count are.
	 */
	public static long pickIdentifier(boolean flag, final int count) {
         return -1238907074953420113L; 
    }

}
