/*
 * Activity whose onCreate fetches a constant double and then inflates its layout; each of the five
 * static helpers returns a fixed value and ignores any arguments.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenThreeActivity extends Activity {

    public static boolean checkFalse() { return false; }

    public static double computeDoubleConstant() {
        return 0.7648031917167133;
    }

    public static long computeLongFromMixed(float first, double second, boolean flag , float third) {
        return -7234298463526575125L;
    }

    /**
     * Text may be null or empty; the result is the same int either way.
     */
    public static int computeIntFromDoubleString(double value, String text) {
        return -464388297;
    }

    public static int computeIntConstant() {
        return -1695687016;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDoubleConstant();
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_qnfekhv6);
    }
}
