/*
 * Displays one screen from its layout; touchClock has an empty body, isExpired is false for any
 * start, end and now, and statusLabel returns one fixed string.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StatusActivity extends Activity {
	public static void touchClock(long time) {
	}
	public static boolean isExpired(long start, long end, long now) {
		return false;
	}
	public static String statusLabel() {
		return "lypllvl";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusActivity.statusLabel();
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_wprjo2);
		}

		
	}
