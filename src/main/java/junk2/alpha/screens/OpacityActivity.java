/*
 * Sets up a screen that shows one layout resource. Each static helper returns a fixed literal
 * whatever arguments it gets, so the call from onCreate has no effect on the screen.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class OpacityActivity extends Activity {
	/**
	 * Ignores all four parameters, so the result is the same for any text, including null.
	 */
	public static int countItems(String text, double factor, int first, int second){
		return -1683481228;
	}

	public static String labelFor(boolean flag){
		return "mfarkvwsrn";
	}

 	public static float estimateWeight(double first, long value, double second, float level){
		return 0.9217666f;
	}

	public static String formatPair(float first,float second,boolean enabled,boolean visible){
		return "bqkkpqdonx";
	}

	public static float defaultOpacity() {
       return 0.5730041f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_icdxpwh6);

		// The returned float is neither stored nor applied, so removing this call would not change
		// what is displayed.
		OpacityActivity.defaultOpacity();
    }
}
