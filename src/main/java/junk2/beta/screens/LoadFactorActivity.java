package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LoadFactorActivity extends Activity {
	/**
	 * Takes no input, so every call returns the same double.
	 */
	public static double loadFactor(){
		return 0.6882733021429874;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		LoadFactorActivity.loadFactor();
        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_eugbslw3);
    }
}
