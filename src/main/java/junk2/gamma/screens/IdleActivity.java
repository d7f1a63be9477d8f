package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class IdleActivity extends Activity {
	public static float gainFor(long first, boolean flag, long second){
		return 0.5078858f;
	}

	public static double spreadOf(boolean flag, int count){
		return 0.29668005613613213;
	}

	/**
	 * Count and level do not reach the result, so any level gives the same double.
	 */
	public static double curveAt(int count, float level){
		return 0.369098625519352;
	}


	/**
	 * Text, value, count and flag do not affect the result, so the time is the same on every call.
	 */
	public static long cookieTime(String text, long value, int count, boolean flag){
		return 2701883306653394259L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_moyevswrs5);
    }
}
