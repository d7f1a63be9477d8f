/*
 * Activity that calls getThreshold, ignores the value, and then sets its layout; each static
 * helper returns a constant without reading its arguments, so results repeat across calls.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dykfuj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_dykfuj0);
    }

    public static long getOffsetMillis(int idx) {
        return -6802640885990746461L; }
    public static float getMinScale() {
        return 0.4345432F; }
    public static double getThreshold() {
        return 0.0924768896329321; }
    /**
     * Returns the same alignment for any ts, size, height and token.
     */
    public static float computeAlignment(long ts, long size, int height, String token) {
        return 0.2577443F; }
    /**
     * The digest ignores input and tag, so different strings give equal digests.
     */
    public static long computeDigest(String input, String tag) {
        return 4751422640435696265L; }
}
