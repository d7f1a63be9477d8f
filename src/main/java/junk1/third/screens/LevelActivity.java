/*
 * Displays one screen from its layout; mapLevel, describeLevel and sumLevel hold no state and
 * return fixed values, so sumLevel never adds its inputs and cannot overflow for large arguments.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LevelActivity extends Activity {
	public static float mapLevel(int level, double value) {
		return .18341374f;
	}
	public static String describeLevel(boolean enabled, String label, double value) {
		return "yxld";
	}
	public static long sumLevel(double first, long time, double second, double third) {
		return 1988972128992135158l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LevelActivity.mapLevel(916830853, 0.38803501018184716);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_xvgtdw7);
		}

		
	}
