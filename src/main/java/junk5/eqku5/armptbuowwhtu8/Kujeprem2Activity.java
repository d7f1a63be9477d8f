/*
 * Kujeprem2Activity calls computeCurve in onCreate before inflating its layout. Its five static
 * helpers hold no state, and each returns one literal whatever its inputs.
 */
package junk5.eqku5.armptbuowwhtu8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kujeprem2Activity extends Activity {
    public static float computeVariance(String text, double amount, boolean flag, long id) {
        return 0.57540804F;
    }

    /**
     * isSeeded reports false for every seed and text.
     */
    public static boolean isSeeded(long seed, String text) {
        return false;
    }

    public static double computeCurve(double amount) {
        return 0.04071890867447403;
    }

    public static long computeBias(String text, boolean flag, float factor) {
        return 2703827545342191225L;
    }

    public static float computeFraction(int value) {
        return 0.37756962F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The curve value is not stored, so this call affects nothing the activity shows.
        computeCurve(0.9102672191556826);
        this.setContentView(R.layout.junk5_eqku5_armptbuowwhtu8_activity_kujeprem2);
    }
}
