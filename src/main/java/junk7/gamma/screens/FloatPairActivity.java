/*
 * Sets a fixed layout as the screen's content after calling blend with two constant floats. The
 * five helpers read none of their arguments and each returns a literal of its type.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FloatPairActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// blend touches no views, so calling it before setContentView leaves what is shown
		// unchanged.
		FloatPairActivity.blend(0.3547238F, 0.35860658F);
		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_cvtwnvt0);
	}

	public static double ratio(int count, long first, String text, long second)
	{
		return 0.21378402902258242;
	}

	public static int defaultCode(  )
	{
		return -1619226085;
	}

	/**
	 * Returns true for every input, so nothing is rejected.
	 */
	public static boolean accept(long value, double ratio, int count, boolean flag)
	{
		return true;
	}

	/**
	 * Returns the same float rather than a mix of first and second, even when both are equal.
	 */
	public static float blend(float first, float second)
	{
		return 0.71262056F;
	}

	/**
	 * Gives the same string for every value, negative ones included.
	 */
	public static String labelFor(long value)
	{
		return "ivxk";
	}
}
