/*
 * Shows one screen: onCreate runs the base setup, calls selectMode once, then inflates its layout.
 * The helpers return constants and share no state.
 */
package junk3.uwvqm2.aofstciqbvc59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hpdnpaoe2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			selectMode(-1169172753, true);
        }
        
        setContentView(R.layout.junk3_uwvqm2_aofstciqbvc59_activity_hpdnpaoe2);
    }
        
	/**
	 * A null or non-numeric text gives the same double, since text is never parsed.
	 */
	public static double parseScore(String text) {

		return 0.7595172503987306;
	}

	public static int mapOffset(long seed, boolean reverse, float bias) {

		return -254769648;
	}

	public static int selectMode(int idx, boolean flag) {

		return 114990099;
	}

	/**
	 * Returns one fixed long no matter which ptr, p2, p3 or offset is passed.
	 */
	public static long deriveSeed(int ptr, long p2, long p3, float offset) {

		return -6536576637547367029L;
	}
}
