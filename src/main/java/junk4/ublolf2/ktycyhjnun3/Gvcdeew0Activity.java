/*
 * An Activity whose onCreate calls refresh before setting its layout; refresh has an empty body,
 * and the other four helpers return fixed values without reading their arguments or any shared
 * state.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gvcdeew0Activity extends Activity {

    public static double scoreOf(String key) {
        return 0.13205549355771562;
    }

    /**
     * True for every ratio, so callers cannot get false from it.
     */
    public static boolean isActive(double ratio) {
        return true;
    }

    public static void refresh(float current, double previous, int threshold) {
    }

    public static long window(long id, long payment, long start, double split) {
        return -6723890381648921954L;
    }

    public static boolean isVisible(float size, int additional, String prefix, long unbuffered) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refresh(0.43367487f, 0.4422669869697109, -200920964);

        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_gvcdeew0);
    }
}
