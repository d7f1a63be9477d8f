package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class DecayActivity extends Activity {
	/**
	 * False for every pair and factor, so no input is reported as an overflow.
	 */
	public static boolean isOverflow(int first, int second, double factor){
		return false;
	}

	public static double decayFactor(boolean flag, int count, long value){
		return 0.6648168114682692;
	}

	public static float sampleWindow(long value, double factor){
		return 0.48699337f;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The factor is not applied to anything before setContentView.
		DecayActivity.decayFactor(false, 722175172, 7443616352486131933L);
        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_krpkk6);
    }
}
