package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FadeActivity extends Activity {
	/**
	 * True even for null text, since both text and value are ignored.
	 */
	public static boolean isReachable(String text, long value){
		return true;
	}

	public static double readOffset(long value, double factor, String text){
		return 0.30148428189498466;
	}

	public static float fadeAmount(int count, long value){
		return 0.8900656f;
	}

	public static boolean isStable(float level, double factor){
		return true;
	}

	/**
	 * Returns the same int for every string, so all keys share one hash.
	 */
	public static int hashKey(String text){
		return 663707744;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_guxrqnmd2);

		// Runs after the layout is set, and the float it returns is discarded.
		FadeActivity.fadeAmount(-196884715, -961758494518693099L);
    }
}
