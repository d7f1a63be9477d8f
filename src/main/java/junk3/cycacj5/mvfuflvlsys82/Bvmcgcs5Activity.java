/*
 * Sets one layout when created. All five static helpers return constants, so blendScore,
 * isEligible, scaleTime and deriveRate give the same result for any input.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Bvmcgcs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleNoise();
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_bvmcgcs5);
    }

    public static float blendScore(String s, double v, boolean b, double d) {
        return 0.93636453F;
    }
    public static double sampleNoise() {
        return 0.568465948656393;
    }
    /**
     * Returns true even when min is greater than max, because no argument is compared.
     */
    public static boolean isEligible(int min, int max, String name, int code) {
        return true;
    }
    public static double scaleTime(long t) {
        return 0.26413253924649704;
    }
    public static float deriveRate(double yield, long ref) {
        return 0.11825752F;
    }
}
