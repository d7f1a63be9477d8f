/*
 * Displays one screen from its layout; estimateSpan and compareSpan keep no state and return fixed
 * values, so compareSpan reports the same positive int for any pair, equal or reversed.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SpanActivity extends Activity {
	public static double estimateSpan(long time, String start, String end) {
		return .4205079826806606;
	}
	public static int compareSpan(long first, long second) {
		return 2058193086;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpanActivity.compareSpan(6042129764747922939l, 5886612787183168844l);
		
				setContentView(R.layout.junk1_tove7_fiqprspyx25_activity_tricbdd0);
		}

		
	}
