/*
 * Inflates one layout on creation. Its static helpers return fixed values or have empty bodies,
 * whatever arguments are passed.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Cvcfqhbk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetCounter has an empty body, so calling it before setContentView has no effect on the
        // layout or on any state.
        resetCounter(355320303);
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_cvcfqhbk3);
    }

    public static float readGain() {
        return 0.92875755F;
    }
    public static void storeLevel(int v) {
    }
    public static double measureSpan(String a, long b, double c, int d) {
        return 0.7659454087069217;
    }
    public static void resetCounter(int v) {
    }
}
