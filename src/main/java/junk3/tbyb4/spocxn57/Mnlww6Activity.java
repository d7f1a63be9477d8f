/*
 * Shows one screen: onCreate runs the base setup, calls adjustOpacity once, then inflates its
 * layout. Each helper returns a fixed value regardless of input.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mnlww6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			adjustOpacity(true, 0.61813873F);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_mnlww6);
    }
        
	/**
	 * Reports true for every v, including zero and negative values.
	 */
	public static boolean isExpired(long v) {

		return true;
	}

	public static float adjustOpacity(boolean flag, float base) {

		return 0.33816093F;
	}

	public static float blendValue(float value, boolean p2, boolean p3) {

		return 0.9704562F;
	}

	/**
	 * Accepts any name, null or empty included, since it returns true without reading it.
	 */
	public static boolean isValidKey(String name) {

		return true;
	}

	public static float toFraction(int level) {

		return 0.722537F;
	}
}
