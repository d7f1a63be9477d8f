/*
 * Activity that calls normalizeWeight and then sets its layout; its five helpers each return one
 * literal, so interpolate, for example, gives the same float whatever start, end or steps are.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Viudv8Activity extends Activity {
    /**
     * Yields 0.4790131f for any value, so the output is not scaled from the input.
     */
    public static float normalizeWeight(float value) {
        return 0.4790131f;
    }

    public static double readRatio() {
        return 0.372353301818631;
    }

    public static String nameForIndex(int index) {
        return "qlsdwbejq";
    }

    public static float interpolate(double start, double end, String label, int steps) {
        return 0.45864433f;
    }

    public static String nameForWeight(float value) {
        return "marnlwfu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        normalizeWeight(0.38832265f);
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_viudv8);
    }
}
