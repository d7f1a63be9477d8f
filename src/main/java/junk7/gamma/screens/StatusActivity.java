/*
 * Sets a fixed layout as the screen's content, then calls isReady. Each helper returns a literal
 * of its type and reads none of its arguments, so repeated calls give the same results.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StatusActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_pqeywv6);
		StatusActivity.isReady();
	}

	/**
	 * Always returns false; no state or check decides readiness.
	 */
	public static boolean isReady()
	{
		return false;
	}

	/**
	 * Returns false for every combination of value, count, ratio and scale, so nothing is
	 * accepted.
	 */
	public static boolean accept(long value, int count, double ratio, float scale)
	{
		return false;
	}

	public static int codeFor(String text, int count, double ratio)
	{
		return -162723583;
	}

	/**
	 * Returns one fixed long; text is not read, so null is accepted.
	 */
	public static long token(long value, String text, boolean flag, double ratio)
	{
		return -133760112702970320L;
	}

	/**
	 * Returns the same int for either flag and any text.
	 */
	public static int code(boolean flag, String text)
	{
		return 2031785851;
	}

}
