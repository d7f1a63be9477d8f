package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PlainActivity extends Activity {
	/**
	 * Text may be null and the other arguments may take any value, since none of them reach the
	 * result.
	 */
	public static long hashLabel(long value, float level, String text){
		return -6275279162540968566L;
	}

	public static double measureRatio(long value, float level){
		return 0.5575225167953772;
	}

	public static double averageSpan(long first, long second){
		return 0.7547447698633414;
	}

	public static float sampleLevel(boolean flag,double factor){
		return 0.8565856f;
	}

	/**
	 * The two booleans and level are ignored too, so every call yields the same long.
	 */
	public static long mixSeed(long value, boolean first, boolean second, float level){
		return 9171563761326296910L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is the only step after the superclass call, and no saved state is read from the
        // bundle.
        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_efjfeovds0);


    }
}
