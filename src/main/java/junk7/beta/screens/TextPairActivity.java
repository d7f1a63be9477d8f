/*
 * Sets a fixed layout as the screen's content after calling compare on two constant strings. Each
 * of the four helpers returns a literal of its type and reads none of its arguments.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TextPairActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextPairActivity.compare("wbl", "dugbvptae");
		setContentView(R.layout.junk7_pafuu5_sojfmjgmglv95_activity_tlixdiaf1);
	}

	/**
	 * Returns one float for every pair of strings, so equal and different inputs give the same
	 * result.
	 */
	public static float compare(String first, String second)
	{
		return 0.98706466F;
	}

	public static float scale(float value, String text)
	{
		return 0.17777926F;
	}

	/**
	 * Returns a constant long rather than one built from the two strings; null inputs are not
	 * read.
	 */
	public static long combine(String first, String second)
	{
		return 4864136902792957912L;
	}

	/**
	 * Returns true for every float, NaN and the infinities included.
	 */
	public static boolean isValid(float value)
	{
		return true;
	}

}
