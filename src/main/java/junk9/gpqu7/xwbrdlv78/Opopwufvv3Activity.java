/*
 * Shows a single screen built from a layout resource. Before inflating it, onCreate calls
 * offsetValue with fixed arguments and discards the float it returns.
 */
package junk9.gpqu7.xwbrdlv78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Opopwufvv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(true, "hasxyo");
        setContentView(R.layout.junk9_gpqu7_xwbrdlv78_activity_opopwufvv3);
    }

    /**
     * Returns one fixed long, because seed and mask are never combined, so any input yields the
     * same value.
     */
    public static long pickSeed(long seed, long mask, boolean flag) {
        return 4934509722359386707L;
    }

    public static float offsetValue(boolean flag, java.lang.String label) {
        return 0.4261551F;
    }
}
