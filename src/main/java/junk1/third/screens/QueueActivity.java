/*
 * Displays one screen from its layout, and onCreate calls no helper before setContentView. The
 * queue helpers keep no queue: clearQueue has an empty body, isReady is always true, and the
 * others return fixed values.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class QueueActivity extends Activity {
	public static int bucketIndex(long first, boolean enabled, long second, long third) {
		return 715776296;
	}
	public static boolean isReady(float first, float second, int count, long time) {
		return true;
	}
	public static void clearQueue() {
	}
	public static double scoreQueue(float factor, double value, String label) {
		return .5061390385385309;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
				setContentView(R.layout.junk1_ufeey9_vvxcbwv50_activity_oyptb4);
		}

		
	}
