/*
 * Sets a fixed layout as the screen, then calls ratio with constant arguments. Both helpers return
 * literals and read none of their arguments.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class IndexActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_lhooqrdg3);
		// Runs after setContentView, but ratio reads no views, so the order of these two calls
		// changes nothing shown.
		IndexActivity.ratio(1674719900, 566776565, 7237468853188919532L);
	}

	public static long offset(long value, int count)
	{
		return 6917768230448745673L;
	}

	/**
	 * Reads neither int, so the result stays constant even when second is zero.
	 */
	public static double ratio(int first, int second, long value)
	{
		return 0.7012439231514019;
	}
}
