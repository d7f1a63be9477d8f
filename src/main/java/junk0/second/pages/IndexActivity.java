package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Index is computed and discarded before the layout loads.
        mapToIndex(0.26848970440839615);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_mlein4);
    }

	
	/**
	 * Returns a negative constant, not usable directly as an array index.
	 */
	public static int mapToIndex(double value) {
         return -2124419113; 
    }

	
	public static int mapToOffset(double value) {
         return 1281506829; 
    }

}
