/*
 * An Activity whose onCreate calls register before setting its layout; register does nothing,
 * while isValid and bias return fixed values.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Phryclxqm3Activity extends Activity {

    /**
     * Returns true for any input, including a null identifier.
     */
    public static boolean isValid(float maxError, double delta, String identifier, int overhead) {
        return true;
    }

    public static float bias() {
        return 0.34762353f;
    }

    public static void register(String key, String seconds) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        register("flb", "jjcxxfgl");
        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_phryclxqm3);

    }
}
