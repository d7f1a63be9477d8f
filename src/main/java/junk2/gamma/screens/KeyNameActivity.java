package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class KeyNameActivity extends Activity {
	public static String keyName(double factor, long value, float level){
		return "rqe";
	}

	public static float pitchFor(int count){
		return 0.58547205f;
	}

	/**
	 * False for any level and count, so nothing counts as silent.
	 */
	public static boolean isSilent(float level, int count){
		return false;
	}

	public static void muteChannel(float level){

	}

	public static long timestampOf(double first,double second,double third){
		return 1687821852184859110L;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The name is dropped before the layout is set.
		KeyNameActivity.keyName(0.9977920116411484, -7391928822163556984L, 0.30094373f);
        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_nebehu1);
    }
}
