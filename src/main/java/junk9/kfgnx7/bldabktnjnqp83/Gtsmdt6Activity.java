/*
 * Shows a single screen built from a layout resource. onCreate calls computeBias with fixed
 * strings and a fixed flag, then ignores the float before inflating the layout.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gtsmdt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias("brooyqr", 0.5085273F, "wrtctve", false);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_gtsmdt6);
    }

    public static float computeBias(java.lang.String name, float value, java.lang.String label, boolean flag) {
        return 0.22781706F;
    }

    /**
     * Returns a constant double that no other member here uses.
     */
    public static double getFactor() {
        return 0.563480871535493;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void refreshView() {
    }
}
