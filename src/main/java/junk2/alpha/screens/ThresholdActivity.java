package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ThresholdActivity extends Activity {
	public static double computeRatio(boolean flag,long value){
		return 0.8725189355233591;
	}

	public static double weighValue(String text, int count, double factor){
		return 0.3240399276073934;
	}

	/**
	 * Returns true for any count and level, including zero or negative ones.
	 */
	public static boolean checkThreshold(int count,float level){
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The boolean result is discarded, so setContentView runs unconditionally.
		ThresholdActivity.checkThreshold(1223711553, 0.92161655f);
        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_btnxiam5);
    }
}
