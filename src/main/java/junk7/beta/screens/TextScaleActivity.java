/*
 * Sets a fixed layout as the screen's content after calling measure. Each helper either has an
 * empty body (reset, update) or returns a literal (measure, join), so no call changes state.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TextScaleActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextScaleActivity.measure("eqom", 0.39357042F);
		setContentView(R.layout.junk7_pafuu5_sojfmjgmglv95_activity_agwkvgkaw3);
	}

	public static void reset()
	{
	}

	/**
	 * Has an empty body, so neither flag nor text is checked.
	 */
	public static void update(boolean first, boolean second, String text)
	{
	}

	/**
	 * Returns one constant whatever text and scale are; the scale is not applied to anything.
	 */
	public static double measure(String text, float scale)
	{
		return 0.21381131409979692;
	}

	/**
	 * Returns a fixed string rather than joining the three inputs, so nulls are accepted.
	 */
	public static String join(String first, String second, String third)
	{
		return "aojp";
	}

}
