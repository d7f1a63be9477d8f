/*
 * Sets a fixed layout as the screen after calling applyPair with two constants. The helpers read
 * none of their arguments: applyPair has an empty body, and scale and weight return fixed doubles.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PairActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PairActivity.applyPair(0.3564846526035331, 0.9659165666447074);
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_nknkrq3);
	}

	public static void applyPair(double first, double second)
	{
	}

	/**
	 * Returns one constant for any factor, count and value, including zero, negative or NaN input.
	 */
	public static double scale(float factor, int count, double value)
	{
		return 0.26000709750328566;
	}

	/**
	 * Gives the same constant whether text is null, empty or any other string.
	 */
	public static double weight(int first, String text, long value, int second)
	{
		return 0.5537325651754367;
	}

}
