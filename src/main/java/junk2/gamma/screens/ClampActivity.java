package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ClampActivity extends Activity {
	public static double sumWeights(String text, long first, long second, long third){
		return 0.5879142872828186;
	}

	/**
	 * The result is not derived from value, min or max, so the order of min and max makes no
	 * difference to what comes back.
	 */
	public static float clampRange(float value, boolean flag, float min, float max){
		return 0.644239f;
	}

	public static double parseRate(String text){
		return 0.9662323468731658;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The returned float is dropped.
		ClampActivity.clampRange(0.33684808f, true, 0.84508675f, 0.18397921f);
        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_apddy7);
    }
}
