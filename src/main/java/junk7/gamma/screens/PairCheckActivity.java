/*
 * Sets a fixed layout as the screen, then calls check on two constant doubles; check reads no
 * views or arguments.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PairCheckActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_ctjbe4);
		PairCheckActivity.check(0.41610644877286107, 0.8870679305305957);
	}

	/**
	 * Returns true for every pair, including NaN, so no pair fails the check.
	 */
	public static boolean check(double first, double second)
	{
		return true;
	}
}
