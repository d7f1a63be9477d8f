/*
 * Shows one screen: onCreate runs the base setup, calls buildKey once, then inflates its layout.
 * updateLevel has an empty body.
 */
package junk3.tbyb4.spocxn57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uvdthi3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);

        {
			buildKey(0.3485542334868461, 138892570, -768248462);
        }
        
        setContentView(R.layout.junk3_tbyb4_spocxn57_activity_uvdthi3);
    }
        
	public static void updateLevel(float level, double dt) {

	}
	
	/**
	 * Returns the same string for any count, limit and offset, so a negative offset is not an
	 * error.
	 */
	public static String buildKey(double count, int limit, int offset) {

		return "dwayrd";
	}
}
