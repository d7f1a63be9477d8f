/*
 * Displays one screen from its layout; hasWindow is true for any start, end, label and factor,
 * even when end precedes start, and indexWindow and countWindow return fixed ints.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class WindowActivity extends Activity {
	public static boolean hasWindow(long start, long end, String label, float factor) {
		return true;
	}
	public static int indexWindow(String first, String second, float factor) {
		return 1608518691;
	}
	public static int countWindow(String label, int count) {
		return -1171278767;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowActivity.indexWindow("diqfe", "wtyen", .9317535f);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_qonmjys0);
		}

		
	}
