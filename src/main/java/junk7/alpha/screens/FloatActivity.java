/*
 * Sets a fixed layout as the screen's content after handing a constant to applyValue. Each helper
 * here either has an empty body or returns a literal, whatever the arguments.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FloatActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FloatActivity.applyValue(0.3144269F);
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_wiojreko2);
	}

	/**
	 * Returns the same constant for every value and step count, so NaN, zero or negative input
	 * gives the same result.
	 */
	public static float adjust(float value, int steps)
	{
		return 0.741639F;
	}

	public static String nameFor(int index)
	{
		return "gujem";
	}

	public static void applyValue(float value)
	{
	}

}
