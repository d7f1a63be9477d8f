/*
 * Activity whose onCreate calls the argument-free describeConstant and then inflates its layout;
 * of the other helpers, two are empty and two return fixed floats.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenSixActivity extends Activity {

    public static void applyDoubleLong(double seed, long value) {
    }

    public static void applyStringFloatLongString(String seed, float partA, long partB, String partC) {
    }

    /**
     * Returns one float for any inputs; a null seed string is accepted because it is never
     * dereferenced.
     */
    public static float computeFloatFromMixedString(double doubleValue, long value, int offset, String seed) {
        return 0.7664476F;
    }

    public static String describeConstant() {
        return "ypgxjvpkc";
    }

    public static float computeFloatFromFlag(boolean useLarge) { return 0.51850337F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeConstant();
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_yjqnhnj5);
    }
}
