/*
 * Sets a fixed layout as the screen's content after passing four constants to apply, which reads
 * none of them.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class QuadValueActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		QuadValueActivity.apply(true, 0.7704539337536908, -8253077211450806588L, 1666235223);
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_ykuwpmw4);
	}

	/**
	 * Has an empty body, so the flag, ratio, value and count passed in leave no state behind.
	 */
	public static void apply(boolean enabled, double ratio, long value, int count)
	{
	}

}
