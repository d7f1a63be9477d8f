/*
 * Sets a fixed layout as the screen after one call to combine. Each of the four helpers returns a
 * literal of its declared type and reads no argument, so no call depends on another.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TripleValueActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TripleValueActivity.combine(0.01412086770266241, 0.31253785F, 0.3141187594369599);
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_ekesh0);
	}

	/**
	 * Returns a fixed long that is not derived from the three inputs, so changing them does not
	 * change the result.
	 */
	public static long combine(double first, float second, double third)
	{
		return -5235885811063992462L;
	}

	public static double ratioFor(int index)
	{
		return 0.27637517076028706;
	}

	/**
	 * Returns one constant rather than a mix of first and second, even when both are equal.
	 */
	public static double blend(double first, double second)
	{
		return 0.7984137998737321;
	}

	/**
	 * Gives the same string for null, empty or any other text.
	 */
	public static String label(String text)
	{
		return "opxvss";
	}

}
