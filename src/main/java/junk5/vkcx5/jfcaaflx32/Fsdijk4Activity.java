/*
 * Android activity whose onCreate only calls the superclass and inflates its layout resource. Its
 * static helpers ignore their arguments: isVisible always returns true, isCompact always false,
 * getMoreFromDelay one fixed int, and logEvent has an empty body.
 */
package junk5.vkcx5.jfcaaflx32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fsdijk4Activity extends Activity {
	
	public static boolean isVisible(long context, boolean flag) {
		return true;
	}

	public static void logEvent(String name, double value, double rate) {
		
	}
	
	public static boolean isCompact(float width) {
		return false;
	}
	
	public static int getMoreFromDelay(long duration, float rate) {
		return 1015567434;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vkcx5_jfcaaflx32_activity_fsdijk4);
	}
}
