/*
 * Sets a fixed layout as the screen's content after calling apply with four constants. The helpers
 * read no argument: apply has an empty body, and the others return a fixed ratio, string or float.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class MixedValueActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MixedValueActivity.apply(0.9843287548014777, 0.33998716F, 0.14108528339384663, 1376517976);
		setContentView(R.layout.junk7_pun6_wqdaqahif30_activity_pndoft2);
	}

	public static double defaultRatio(  )
	{
		return 0.8079612153128377;
	}

	/**
	 * Returns one string for every combination of the two floats and two flags.
	 */
	public static String describe(float first, boolean firstFlag, boolean secondFlag, float second)
	{
		return "wyxaavprya";
	}

	/**
	 * Returns one constant for any text, so a null or empty string gives the same measure.
	 */
	public static float measure(String text)
	{
		return 0.96071833F;
	}

	/**
	 * Has an empty body, so first, scale, second and count are not stored or checked.
	 */
	public static void apply(double first, float scale, double second, int count)
	{
	}

	/**
	 * Returns the same float whether the two strings are equal or not.
	 */
	public static float compare(String first, String second)
	{
		return 0.7123648F;
	}
}
