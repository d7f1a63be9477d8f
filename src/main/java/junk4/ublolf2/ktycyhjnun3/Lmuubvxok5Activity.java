/*
 * An Activity whose onCreate calls isOpen before setting its layout; its five static helpers each
 * return a constant, and none reads its parameters or any state.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lmuubvxok5Activity extends Activity {

    /**
     * Gives false whether or not locked is set, and a null prefix is accepted since it is never
     * read.
     */
    public static boolean isOpen(boolean locked, float metric, long time, String prefix) {
        return false;
    }

    public static float opacity() {
        return 0.79572564f;
    }

    public static double spread(long start, String index) {
        return 0.5266349022944679;
    }

    public static double shift(double offset) {
        return 0.34742059757514976;
    }

    public static double gain(long base, int amplifier, float rate, boolean lock) {
        return 0.9323825707877417;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOpen(false, 0.6539009f, -1964325497051264815L, "cmjvylfqs");

        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_lmuubvxok5);
    }
}
