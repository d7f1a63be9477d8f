/*
 * Activity whose onCreate reads a constant long from a static helper and then inflates its layout;
 * the other helpers return fixed values or, for applyStringDouble, do nothing.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenTwoActivity extends Activity {

    public static float computeFloatFromStringLong(String seed, long offset) {
        return 0.30527735F;
    }

    public static long computeLongFromFlagFloat(boolean enabled, float value, String seed) {
        return -4186809878262682027L;
    }

    /**
     * Returns true for every combination of its four arguments.
     */
    public static boolean checkFlagIntFlagLong(boolean first, int second, boolean third, long fourth) {
        return true;
    }

    /**
     * Empty body: neither the text nor the double is used.
     */
    public static void applyStringDouble(String text, double value) {
    }

    public static long computeLongConstant() {
        return 4724422377526704561L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongConstant();
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_pjmfknhy1);
    }
}
