/*
 * Displays one screen by inflating its layout in onCreate and then calls tickClock, which has an
 * empty body, as does resetState; compareLevels and generateKey return fixed values.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Swbwek2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_swbwek2);
        tickClock(-8176120249092924347L, 0.49992752154897035d);
    }

    public static void resetState(boolean force, float level, String reason) {
    }

    public static int compareLevels(double first, double second) {
        // (0.904003 + 0.2091345) squared is about 1.239, far below 1313455400 + -461015442 =
        // 852439958, so the else branch runs; both branches return -684968412.
        return (int) ((+0.904003f - -0.2091345f) * (+0.904003f - -0.2091345f) > (double) (1313455400 + -461015442) ? (int) (-684968412) : (int) (-684968412));
    }

    public static void tickClock(long time, double delta) {
    }

    public static long generateKey(float factor, String name, int length, double seed) {
        return (long) 811937405821410133L;
    }
}
