package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class EmptyActivity extends Activity {
	public static float computeBias(long value, int count, double first, double second){
		return 0.6094021f;
	}

	/**
	 * Count, factor and flag are all ignored, so every call returns the same int.
	 */
	public static int pickIndex(int count, double factor, boolean flag){
		return 793489033;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_sripdddg0);
    }
}
