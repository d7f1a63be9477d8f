/*
 * Shows a single screen built from a layout resource. onCreate calls describeMode with fixed flags
 * and a fixed weight and discards the string it returns.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kftovryhd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, true, 0.18302237088177298, false);
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_kftovryhd4);
    }

    /**
     * Returns the same string for every combination of flags and weight.
     */
    public static java.lang.String describeMode(boolean enabled, boolean cached, double weight, boolean strict) {
        return "iqnfp";
    }
}
