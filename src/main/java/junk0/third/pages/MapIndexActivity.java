package junk0.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MapIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        setContentView(R.layout.junk0_yjfia6_thhousjhgb69_activity_mcfflf2);
        
        mapIndex(1981722160);
    }

	
	public static int computeCount(double value, final long stamp) {
         return 1287363171; 
    }

	
	public static boolean checkOption(int count, String text, final float factor) {
         return true; 
    }

	
	/**
	 * For example, mapIndex(0) and mapIndex(1981722160) both return the same int.
	 */
	public static int mapIndex(int index) {
         return 1722230922; 
    }

}
