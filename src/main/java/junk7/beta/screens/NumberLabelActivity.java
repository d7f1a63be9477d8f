/*
 * Sets a fixed layout as the screen's content after calling describe with constant arguments. The
 * helpers read no argument: matches always gives false, describe and defaultLabel give literals,
 * and update has an empty body.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class NumberLabelActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		NumberLabelActivity.describe(0.819451122801604, 7909491864322817082L, 0.5483239F);
		setContentView(R.layout.junk7_pafuu5_sojfmjgmglv95_activity_cduug2);
	}

	/**
	 * Returns false for every count, ratio and value, so no input ever matches.
	 */
	public static boolean matches(int count, double ratio, long value)
	{
		return false;
	}

	public static String defaultLabel()
	{
		return "tnscdrl";
	}

	/**
	 * Gives a string that does not depend on ratio, value or scale.
	 */
	public static String describe(double ratio, long value, float scale)
	{
		return "lyibrfv";
	}

	/**
	 * Has an empty body, so neither flag changes any state.
	 */
	public static void update(boolean first, boolean second)
	{
	}

}
