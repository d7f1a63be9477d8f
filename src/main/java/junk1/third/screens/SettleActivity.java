/*
 * Displays one screen from its layout; isSettled returns true for every time and value, so any
 * caller treats the state as settled.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SettleActivity extends Activity {
	public static boolean isSettled(long time, double value) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettleActivity.isSettled(-3184429851155536087l, 0.6372065204579546);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_vgpernq6);
		}

		
	}
