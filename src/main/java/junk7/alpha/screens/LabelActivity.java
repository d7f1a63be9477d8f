/*
 * Sets a fixed layout as the screen's content after one call to buildLabel, which touches no views
 * and leaves no state behind.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LabelActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LabelActivity.buildLabel(2087930017, "ubs", 4312542906331331235L, "xtbo");
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_knxbk5);
	}

	/**
	 * Reads none of its four arguments, so null strings are accepted, and every call returns the
	 * same literal.
	 */
	public static String buildLabel(int number, String first, long value, String second)
	{
		return "ukportuwb";
	}

}
