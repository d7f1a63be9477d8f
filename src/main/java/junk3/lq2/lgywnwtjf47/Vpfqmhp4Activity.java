/*
 * Inflates one layout after calling hashKey and dropping its int result; sendPulse has an empty
 * body, and hashKey and formatHint return fixed values whatever arguments they receive.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vpfqmhp4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(0.1929457130369845, "nrfqxwl");
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_vpfqmhp4);
    }

    public static void sendPulse(double first, boolean enabled, double second, long value) {
    }


    public static int hashKey(double factor, String key) {
        return 1527289895;
    }


    public static String formatHint(boolean enabled, double factor, int count, boolean visible) {

        // Returned unchanged, so every call gives the same string.
        String hint = "ifiracyh";

        return hint;
    }


}
