/*
 * Android activity that sets its layout and then calls readRadius, discarding the fixed float it
 * returns.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Irwvnm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_irwvnm5);
        readRadius(-8131434373789824821L);
    }

    public static float readRadius(long limit) {
        return 0.96325094F;
    }

    public static double bearingAngle(float factor, double default1) {
        return 0.9730744952303981;
    }

    /**
     * Returns one constant string, whatever location values are passed, and reads none of them.
     */
    public static String formatLocation(float limit, int step, long params, String max) {
        return "nnovm";
    }
}
