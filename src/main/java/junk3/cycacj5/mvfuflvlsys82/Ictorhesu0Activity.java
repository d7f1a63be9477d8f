/*
 * Calls tickCounter and then inflates a single layout. Both static helpers have empty bodies, so
 * no counter or signal state exists.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Ictorhesu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // delta, start and end are ignored, so nothing checks that start comes before end.
        tickCounter(-680654610, 3548245790687377296L, 4686961110929680060L);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_ictorhesu0);
    }

    public static void emitSignal(double level, float bias, long offset) {
    }
    public static void tickCounter(int delta, long start, long end) {
    }
}
