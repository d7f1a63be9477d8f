/*
 * An Activity whose onCreate calls token before setting its layout; its five static helpers return
 * fixed constants or, for update, do nothing, and none uses its parameters.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wyqkuvje3Activity extends Activity {

    public static long timeout(int pos, long value, boolean flag) {
        return -1439071672721667411L;
    }

    public static int limit(boolean bitwise, double off) {
        return 545666120;
    }

    public static void update(float k, long d, float factor, int outlocks) {
    }

    /**
     * A null key or a false enabled gives the same result, since neither argument is read.
     */
    public static String token(String key, boolean enabled) {
        return "fktbbykx";
    }

    public static long combine(long base, long window) {
        return -6116302726857805813L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        token("ricy", true);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_wyqkuvje3);

    }
}
