/*
 * Activity that sets its layout and then calls computeNameHash on a literal string, ignoring the
 * hash; its three static helpers each return a fixed long.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fitpantpv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_fitpantpv2);
        computeNameHash("jvlipbx", 1772647029);
    }

    public static long computeStamp(double v, float price) {
        return 2260048110570012482L; }
    public static long readCounter(String input) {
        return -3468378393372319653L; }
    /**
     * The hash ignores both input and val, so every name, including null or empty, hashes to the
     * same value.
     */
    public static long computeNameHash(String input, int val) {
        return 5795441859551305136L; }
}
