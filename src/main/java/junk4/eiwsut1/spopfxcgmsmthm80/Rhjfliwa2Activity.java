/*
 * Activity that sets its layout and then calls computeLevel, dropping the level; its four static
 * helpers share no fields and each returns a constant.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rhjfliwa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_rhjfliwa2);
        computeLevel(-1242377879, 0.8919895F);
    }

    public static long computeHandle(boolean b, int idx, String input) {
        return 3241872935188635998L; }
    public static float getWeight(boolean n, boolean v) {
        return 0.14271677F; }
    /**
     * Returns one level whatever factor and limit are, including the negative factor from
     * onCreate.
     */
    public static int computeLevel(int factor, float limit) {
        return 1621246628; }
    /**
     * Always false, so nothing here is reported locked.
     */
    public static boolean isLocked() {
        return false; }
}
