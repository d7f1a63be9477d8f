/*
 * Creates one screen from a layout after a single static call. readVolume, computeBrightness,
 * isMuted and readTheme all return fixed literals without reading any argument.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Spact3Activity extends Activity {

    public static int readVolume() {
        return 671997197;
    }

    public static float computeBrightness(double ratio, float first, float second) {
        return 0.7861289F;
    }

    public static boolean isMuted(float scale, int count, boolean enabled, long seed) {
        return false;
    }

    public static String readTheme() {
        return "wqs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This returns false whatever the scale, count, flag or seed, and the result is dropped.
        Spact3Activity.isMuted(0.51145846F, 1533887282, false, 7743683750517080383L);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_spact3);
    }
}
