/*
 * Activity whose onCreate calls scaleValue and then sets its layout; every static helper ignores
 * its parameters and returns one literal, so results never vary with input.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dsdoo3Activity extends Activity {
    public static float sampleWeight(int index, double base, long multiplier, double offset) {
        return 0.07301921f;
    }

    public static double calculateDelta(long value, float ratio) {
        return 0.18179414160107077;
    }

    public static double measureRatio(String label, double value) {
        return 0.26065328607095295;
    }

    /**
     * Always yields 0.61977947f, even for NaN or infinite input, since the parameter is never
     * read.
     */
    public static float scaleValue(float value) {
        return 0.61977947f;
    }

    public static int computeOffsetCode(double base, boolean enabled) {
        return 174487123;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleValue(0.6571565f);
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_dsdoo3);
    }
}
