/*
 * Activity whose onCreate calls one of five static helpers before inflating its layout; every
 * helper returns a fixed number of its declared type and reads none of its parameters.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenSixActivity extends Activity {
    public static double computeDoubleFromMixed(double first, int second, int third, long fourth) {
        return 0.9511650329241442;
    }
    public static int computeIntFromDouble(double value) {
        return 1153387467;
    }
    public static long computeLongFromIntDouble(int first, int second, double third) {
        return -1035080454579678553L;
    }
    public static float computeFloatFromInts(int first, long second, float third, long fourth) {
        return 0.35040593F;
    }

    public static double computeDoubleFromDoubles(double first, int second, double third) {
        return 0.2532109646536862;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is not stored; because the helper has no side effects, its order
        // relative to setContentView below does not matter.
        computeLongFromIntDouble(457930051, 1899198182, 0.36560875771120516);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_ygvsnbqy2);
    }
}
