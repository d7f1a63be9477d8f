/*
 * An Activity whose onCreate calls speed before setting its layout; its five static helpers return
 * fixed constants and read none of their arguments, so each gives one result.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ivvpf6Activity extends Activity {

    public static int slots(float ratio, double amount, int offset) {
        return -2061178854;
    }

    public static float speed(double drag, long t, double v, long f1) {
        return 0.83492726f;
    }

    public static boolean isLocked(long time, int times, float start) {
        return true;
    }

    public static int capacity() {
        return -756956897;
    }

    public static double ease(long start, long end, String stay, float time) {
        return 0.9376041713505683;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The large negative longs cause no overflow because speed never uses t or f1.
        speed(0.39778052132521025, -9165592005325819755L, 0.8919831169703635, -8470669951157154546L);

        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_ivvpf6);
    }
}
