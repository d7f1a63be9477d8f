/*
 * Activity that inflates its layout in onCreate; neither static helper is called there.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenFiveActivity extends Activity {

    public static void applyNothing() {
    }

    /**
     * Returns true for any number and any text, null included.
     */
    public static boolean checkIntString(int value, String text) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_vawniykid4);
    }
}
