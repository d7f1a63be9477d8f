/*
 * Inflates one layout resource when the activity starts. Every static helper either returns a
 * fixed constant or does nothing, ignoring its arguments, so the class keeps no state.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Bateejwn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_bateejwn2);
        // sampleRatio only returns a constant, so running it after setContentView changes nothing
        // on screen.
        sampleRatio(1273070614);
    }

    public static double sampleRatio(int v) {
        return 0.5350788800861244;
    }
    public static void applyOffset(double v) {
    }
    public static long pickSeed(String a, String b, int c, boolean f) {
        return 5828100393375173092L;
    }
    public static double scaleWeight(double v) {
        return 0.8909059497809834;
    }
}
