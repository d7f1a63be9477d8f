/*
 * Displays one screen from its layout; traceRatio, buildTag, readEpoch and timeRatio read no clock
 * or state and return fixed values, so readEpoch gives the same long for any input value.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TraceActivity extends Activity {
	public static double traceRatio(int count, String label, float factor) {
		return .6995312013141349;
	}
	public static String buildTag() {
		return "chsdyyfmy";
	}
	public static long readEpoch(double value) {
		return -1209649603024283670l;
	}
	public static double timeRatio(double value, float factor, int count) {
		return .63836849129553;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TraceActivity.traceRatio(334308757, "dajym", .21109802f);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_xhxie5);
		}

		
	}
