/*
 * Activity that calls computeSeed with literal arguments before setting its layout and discards
 * the seed; its five static helpers hold no state and either return constants or do nothing.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xuumcm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-1296149141, true);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_xuumcm4);
    }

    public static long computeTicks(float limit, boolean f) {
        return 4327284636548214328L; }
    /**
     * Reports true for any input string, including null, and any label.
     */
    public static boolean isCompatible(String input, int label) {
        return true; }
    public static float getSpeed(long width) {
        return 0.39739788F; }
    /**
     * The seed is fixed: ts and f are not read, so every call yields the same long.
     */
    public static long computeSeed(int ts, boolean f) {
        return 4729888962271404886L; }
    public static void applyFlags(boolean n, boolean b) {}
}
