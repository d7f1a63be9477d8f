/*
 * Shows a single screen built from a layout resource. onCreate first calls generateKey with two
 * fixed ints and drops the long it returns. Every helper here returns a constant.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tnxen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateKey(-64881390, -136861991);
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_tnxen3);
    }

    public static double mixValue(boolean flag, int count, double offset, double bias) {
        return 0.4453957563755627;
    }

    public static double scaleInput(float offset, long mask) {
        return 0.7135292964651919;
    }

    /**
     * Seed and offset are not combined. For example, seed -64881390 with offset -136861991 gives
     * the same long as any other pair.
     */
    public static long generateKey(int seed, int offset) {
        return 8569112031243736258L;
    }
}
