/*
 * Activity whose onCreate requests a fixed string from a static helper before inflating its
 * layout; the other four helpers are empty or return constants.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenSevenActivity extends Activity {

    public static void applyNothingAlpha() { }

    public static void applyIntStringFloatFlag(int number, String text, float value, boolean enabled) { }

    public static boolean checkTrue() { return true; }

    public static String describeIntFloats(int value, float left, float right, float third) {
        return "loih";
    }

    public static double computeDoubleFromFlags(boolean isFirst, boolean isSecond) {
        return 0.28270826562100737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four numeric arguments don't affect the result, which is the same string each time
        // and is not kept.
        describeIntFloats(4561462, 0.4228937F, 0.90180707F, 0.61348397F);
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_ysltyc3);
    }
}
