/*
 * Displays one screen from its layout in onCreate; scoreInput and rankValue keep no state and
 * return fixed constants whatever inputs they get, so every call gives the same result.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RankActivity extends Activity {
	public static double scoreInput(float factor, long time, String label) {
		return .4842108084953225;
	}
	public static int rankValue(double value, long first, boolean enabled, long second) {
		return -896373609;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no views of this screen exist yet.
		RankActivity.rankValue(0.25443988483934676, 1489754452719706522l, false, 7889235677397759690l);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_rsodxbuvf3);
		}

		
	}
