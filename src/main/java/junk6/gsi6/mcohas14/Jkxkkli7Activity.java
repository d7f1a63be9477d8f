/*
 * Inflates one layout on creation. The static helpers return fixed values without reading their
 * parameters, and applyFlags has an empty body.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jkxkkli7Activity extends Activity {

    public static int computeLimit(String name, long max, float scale) {
        return 535195848;
    }

    public static int computeOffset(int base, boolean enabled, int step) {
        return 1880917322;
    }

    public static boolean isReady() {
        return false;
    }

    public static void applyFlags(boolean active, double ratio, boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The arguments are ignored and the returned int is dropped, so this line leaves no state
        // behind.
        Jkxkkli7Activity.computeOffset(1986432229, false, 178669827);

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_jkxkkli7);
    }
}
