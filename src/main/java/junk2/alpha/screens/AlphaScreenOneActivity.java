/*
 * Activity that only runs the base onCreate and inflates its layout; its static float helper
 * returns a constant and is not called here.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenOneActivity extends Activity {
    public static float computeFloat(boolean flag, float first, float second) {
        return 0.7360478F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_eiejls0);
    }
}
