package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RatioActivity extends Activity {
	public static void resetState(){

	}

	public static float scoreFor(String text, float level, long value){
		return 0.14709586f;
	}

	/**
	 * A negative count, such as the one passed from onCreate, gives the same result as any other
	 * count.
	 */
	public static double ratioOf(int count, String text){
		return 0.8564985129803514;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The ratio is not kept.
		RatioActivity.ratioOf(-1311260853, "erjlpe");
        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_emxpukfa5);
    }
}
