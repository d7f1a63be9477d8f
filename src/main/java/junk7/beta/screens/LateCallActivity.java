/*
 * Sets a fixed layout as the screen, then calls token. Each helper returns a literal and reads
 * none of its arguments.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LateCallActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_pafuu5_sojfmjgmglv95_activity_nitjyrnig4);
		// Runs after setContentView, but token reads no views, so it would give the same result
		// before the layout is set.
		LateCallActivity.token(-8385736721437415990L, "rcohku");
	}

	public static int codeFor(boolean flag)
	{
		return -732043669;
	}

	/**
	 * Returns one fixed long whatever seed and text it gets; a null text is never read.
	 */
	public static long token(long seed, String text)
	{
		return -1753822638822283521L;
	}

	public static String labelFor(boolean flag)
	{
		return "elptfrqry";
	}

	/**
	 * Returns the same string whether text is null or the flag is set or clear.
	 */
	public static String transform(String text, boolean flag)
	{
		return "yyldfb";
	}

}
