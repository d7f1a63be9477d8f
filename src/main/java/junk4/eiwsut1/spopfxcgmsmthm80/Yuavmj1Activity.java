/*
 * Activity whose onCreate only sets a fixed layout; none of its static helpers is called from this
 * class.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yuavmj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_yuavmj1);
    }

    /**
     * Returns false for every idx, state and step.
     */
    public static boolean isWithinBounds(double idx, float state, int step) {
        return false; }
    /**
     * The token is the same for any flag, size and pos.
     */
    public static long computeToken(boolean b, double size, int pos) {
        return 2710958096636622491L; }
    public static float getFactor(long price, int index) {
        return 0.49900752F; }
    /**
     * Empty body, so calling it releases nothing.
     */
    public static void releaseResources() {}
}
