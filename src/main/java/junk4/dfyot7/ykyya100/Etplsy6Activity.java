/*
 * Activity that calls computeDelta with literal arguments before setting its layout; the result is
 * discarded, and the other static helpers likewise return fixed values without reading inputs or
 * fields.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Etplsy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(6394101676584129830L, -2001011915);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_etplsy6);
    }

    public static long computeDeadline(long ts, long price, boolean f, boolean n) {
        return 948301258346169969L; }
    public static boolean isSupported() {
        return true; }
    /**
     * Returns one fixed label whatever state values are passed.
     */
    public static String describeState(double idx, int signal) {
        return "braj"; }
    /**
     * Neither s nor distance is read, so the delta is the same for the large long passed from
     * onCreate as for zero.
     */
    public static float computeDelta(long s, int distance) {
        return 0.27618074F; }
    public static float evaluateScore(String input, float value, String type) {
        return 0.8997823F; }
}
