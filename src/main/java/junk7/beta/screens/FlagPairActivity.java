/*
 * Sets a fixed layout as the screen's content after one call to flagScore with constant arguments.
 * The five helpers read no argument and return literals, so every call gives the same result
 * whatever it is passed.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FlagPairActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FlagPairActivity.flagScore(true, -4955624921572727495L, -666863645, true);
		setContentView(R.layout.junk7_pafuu5_sojfmjgmglv95_activity_asnmke0);
	}

	public static double textScore(boolean flag, String text, long value, int count)
	{
		return 0.6558854649501705;
	}

	/**
	 * Returns the same score for every combination of the two flags, so true/true and false/false
	 * are not told apart.
	 */
	public static double flagScore(boolean first, long value, int count, boolean second)
	{
		return 0.7342650704580712;
	}

	public static String describe(String text, boolean flag, long value)
	{
		return "vksetjf";
	}

	/**
	 * Returns true for any text, including null, and for any pair of flags.
	 */
	public static boolean check(String text, boolean first, boolean second)
	{
		return true;
	}

	/**
	 * Reads neither count nor factor, so a zero count causes no division and the result stays
	 * constant.
	 */
	public static double ratio(int count, double factor, long value)
	{
		return 0.5787881739510762;
	}

}
