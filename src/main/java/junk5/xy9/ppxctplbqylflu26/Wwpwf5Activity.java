/*
 * Activity that inflates its layout and then calls getZoomFactor, dropping its value.
 * getZoomFactor and getThumbnailScale each return one fixed float whatever arguments they receive.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wwpwf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_wwpwf5);
		getZoomFactor(-921004181,0.588706222313416);
	}
	
	public static float getThumbnailScale(long ts) {
		return 0.3236838f;
	}
	public static float getZoomFactor(int value, double scale) {
		return 0.7625786f;
	}
}
