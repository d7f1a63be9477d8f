/*
 * Activity that calls getThemeIndex, which returns a fixed int, and drops the value before
 * inflating its layout. applySetting and saveSetting have empty bodies, so calling them changes no
 * state and stores nothing.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kfqsfu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThemeIndex();
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_kfqsfu7);
	}
	public static int getThemeIndex() {
		return 1486082410;
	}
	
	public static void applySetting(float v, int i, int x, double s) {
		
	}
	
	public static void saveSetting(int spinnerValue, int spinnerValue2, String description, double rows) {
		
	}
}
