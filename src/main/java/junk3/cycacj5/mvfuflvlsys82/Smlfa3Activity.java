/*
 * Calls evaluateGate before inflating one layout. The four static helpers each return a constant,
 * so hashLabel, readFraction and deriveStamp do not depend on their inputs and share no state.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Smlfa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateGate(-4122984920297125930L, 0.6696889F, false, false);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_smlfa3);
    }

    /**
     * Returns false for every length, width and flag combination.
     */
    public static boolean evaluateGate(long length, float width, boolean flagA, boolean flagB) {
        return false;
    }
    public static long hashLabel(String s) {
        return 625431208660821600L;
    }
    public static float readFraction(long stamp) {
        return 0.41844565F;
    }
    public static long deriveStamp(double n, int i) {
        return -3796846679818334521L;
    }
}
