/*
 * An Activity that sets its layout in onCreate and then calls adjust; tag and isEnabled return
 * fixed values and adjust has an empty body, so none depends on its input.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ydkxbr7Activity extends Activity {

    public static String tag(long timelimit, boolean expires, double dfile, long offset) {
        return "cuby";
    }

    public static void adjust(float limit, float prevMaxSlots, long push, int registers) {
    }

    /**
     * Always false, whatever enabled is set to.
     */
    public static boolean isEnabled(boolean enabled, float max, int prev, String mode) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_ydkxbr7);

        adjust(0.7157394f, 0.17547661f, 6579357543122197649L, -839746972);

    }
}
