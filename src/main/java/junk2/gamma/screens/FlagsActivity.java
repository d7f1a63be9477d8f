package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class FlagsActivity extends Activity {
	public static long rowIdFor(String first, long start, long end, String second){
		return 7074377779121765984L;
	}

	public static float scaleFactor(double factor, long value, String text, boolean flag){
		return 0.30433035f;
	}

	/**
	 * High, flag and low are not combined, and every call gives the same negative long.
	 */
	public static long packFlags(int high, boolean flag, int low){
		return -4362009388570849064L;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_pxdheqhe4);

		// The packed value is not stored.
		FlagsActivity.packFlags(-1677051954, false, 1717196116);
    }
}
