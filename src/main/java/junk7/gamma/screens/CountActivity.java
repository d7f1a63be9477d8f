/*
 * Sets a fixed layout as the screen after calling code with two constants. The helpers read no
 * argument: code returns a literal int, and applyPair and applyCount have empty bodies.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CountActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		CountActivity.code(-401559056, 3736018995458313939L);
		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_mlwyye5);
	}

	/**
	 * Returns one fixed int for every count and value, so no overflow can arise from the inputs.
	 */
	public static int code(int count, long value)
	{
		return -1497358630;
	}

	public static void applyPair(float first, float second)
	{
	}

	/**
	 * Has an empty body, so a zero or negative count is not checked.
	 */
	public static void applyCount(int count)
	{
	}

}
