/*
 * Displays one screen from its layout; applyDelay has an empty body, so calling it with any start,
 * end or count changes nothing before the layout is set.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class DelayActivity extends Activity {
	public static void applyDelay(long start, long end, int count) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DelayActivity.applyDelay(8062313056185005522l, -4738558321113550686l, -744971129);
		
				setContentView(R.layout.junk1_oe5_bbqiqjivlr5_activity_fkrkvcny4);
		}

		
	}
