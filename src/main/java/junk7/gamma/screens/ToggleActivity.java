/*
 * Sets a fixed layout as the screen after calling level(true). The five helpers read none of their
 * arguments and each returns a literal float or long.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ToggleActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ToggleActivity.level(true);
		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_mqskenk1);
	}

	/**
	 * Returns the same level whether enabled is true or false.
	 */
	public static float level(boolean enabled)
	{
		return 0.21904224F;
	}

	/**
	 * Returns one float; factor is not applied and text is not read, so a null text is accepted.
	 */
	public static float scale(float first, double factor, String text, float second)
	{
		return 0.6087254F;
	}

	/**
	 * Gives one long for every combination of the two flags, value and scale.
	 */
	public static long token(boolean first, boolean second, long value, float scale)
	{
		return 2556866028453447250L;
	}

	/**
	 * Returns a fixed long rather than one derived from the two floats or the flag.
	 */
	public static long stamp(float first, boolean flag, float second)
	{
		return -8379030269565276511L;
	}

	/**
	 * Returns a constant long for every value and factor, NaN included.
	 */
	public static long combine(float value, double factor)
	{
		return -6783357252358154564L;
	}

}
