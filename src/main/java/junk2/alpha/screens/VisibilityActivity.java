package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class VisibilityActivity extends Activity {
	public static double baseRate(){
		return 0.27349787849411245;
	}

	public static long stampFor(int count){
		return -8608257128303050567L;
	}

	public static int codeOf(String text){
		return -574445381;
	}

	/**
	 * False for every count, value and factor.
	 */
	public static boolean isEligible(int count, long value, double factor){
		return false;
	}


	/**
	 * True for every combination of level, count and factor.
	 */
	public static boolean isVisible(float level,int count, double factor){
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The result is dropped, and setContentView follows regardless.
		VisibilityActivity.isVisible(0.49932736f, 1417192414, 0.5843779018148108);
        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_jmfnndp1);
    }
}
