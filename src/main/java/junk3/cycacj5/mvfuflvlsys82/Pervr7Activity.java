/*
 * Calls encodeFlag and then sets the activity's single layout. Each static helper returns a
 * constant, so results never vary with the flags, base, rate or scale passed in.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Pervr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeFlag(true);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_pervr7);
    }

    public static boolean matchFlags(boolean a, long b, boolean c, float d) {
        return true;
    }
    /**
     * Gives the same long whether f is true or false.
     */
    public static long encodeFlag(boolean f) {
        return 300008327607029069L;
    }
    public static double estimateCost(long base, double rate, float scale) {
        return 0.9395961284516051;
    }
    public static float readThreshold() {
        return 0.5332602F;
    }
}
