package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ToggleActivity extends Activity {
	public static long delayFor(double factor){
		return -1992160472420052568L;
	}

	public static float rateFor(float level, int first, int second){
		return 0.9271975f;
	}

	/**
	 * Always false, so callers get no toggle state from it.
	 */
	public static boolean isEnabled(){
		return false;
	}

	public static String describeKey(long value, String text){
		return "crs";
	}

	public static void logEvent(double factor, String text, boolean flag, float level){

	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The false result is not checked, so the layout below is set either way.
		ToggleActivity.isEnabled();
        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_maevrkgp4);
    }
}
