/*
 * Displays one screen from its layout; the five static stamp and ratio helpers read no clock or
 * state, so each call returns the same fixed value.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StampActivity extends Activity {
	public static long deriveStamp(double value, boolean enabled, float factor) {
		return -8119387817141869697l;
	}
	/**
	 * Returns the same double even when second is zero, since no division happens.
	 */
	public static double ratioOf(float first, float second) {
		return .7113181494755872;
	}
	/**
	 * Returns false for every index, factor and label, so no entry passes this check.
	 */
	public static boolean isValidEntry(int index, float factor, String label) {
		return false;
	}
	public static long nextStamp(boolean enabled, float factor) {
		return -5506533104157002560l;
	}
	public static long mixStamp(long time, boolean enabled, int count) {
		return 360260809412312010l;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StampActivity.mixStamp(-8631069154567263738l, false, 1585791171);
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_mkokxqp2);
		}

		
	}
