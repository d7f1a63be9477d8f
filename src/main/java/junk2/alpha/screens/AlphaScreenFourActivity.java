/*
 * Activity whose onCreate inflates its layout, then calls one of three static helpers; each helper
 * returns a fixed value without reading its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenFourActivity extends Activity {
    public static int computeIntFromFloat(float value) {
        return -274367366;
    }
    public static boolean checkMixed(long first, String second, String third, long fourth) {
        return true;
    }
    public static String describeIntPair(int first, int second) {
        return "mxr";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_wxufdn1);
        // Runs after setContentView; since the helper only returns a constant, swapping the two
        // steps would not change the screen.
        computeIntFromFloat(0.23704946F);
    }
}
