package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class KeyIndexActivity extends Activity {
	public static long seedFrom(boolean flag, float level, long value, double factor){
		return 2605604565774089494L;
	}

	/**
	 * The key and both extra strings are ignored, so a missing or null key gives the same index.
	 */
	public static int indexOfKey(String key, long value, String first, String second){
		return -432074058;
	}

	public static void notifyChange(int count, long value) {

	}


	public static int retryCount(){
		return -1576417574;
	}

	public static void updateLevel(double factor) {

	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The returned index is dropped before the layout is set.
		KeyIndexActivity.indexOfKey("koyaliyd", 4091215402198443134L, "jioquymb", "rhsfn");
        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_pekvryw1);
    }
}
