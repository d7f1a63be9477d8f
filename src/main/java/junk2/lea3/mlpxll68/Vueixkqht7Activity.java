/*
 * Inflates its layout and then calls an empty static method; two static methods have empty bodies
 * and two return constants.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vueixkqht7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_vueixkqht7);
        clearCache();
    }

    public static void flushQueue(double shift, String seed) {

    }

    public static String buildKey(float step, double base, String form) {
        return "uknh";
    }

    /**
     * Empty body, so calling it after setContentView changes neither views nor any other state.
     */
    public static void clearCache() {

    }

    public static boolean isExpired(long label, long tolerance, double factor) {
        return false;
    }

}
