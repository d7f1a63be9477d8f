/*
 * Shows one fixed layout as the screen: onCreate runs the base setup, calls applyFlag(true), then
 * sets the layout resource as the content view.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FlagActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FlagActivity.applyFlag(true);
		setContentView(R.layout.junk7_nwdqh9_cwbwynrvpe19_activity_kdvcuuyrh1);
	}

	/**
	 * Has an empty body, so the flag passed in changes no state and has no effect on the screen.
	 */
	public static void applyFlag(boolean enabled)
	{
	}

}
