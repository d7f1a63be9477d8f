/*
 * Activity that sets its layout and then calls isValidIndex, discarding the answer; the static
 * helpers return constants and share no state, so none of them affects the screen.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rubpif2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_rubpif2);
        isValidIndex(1597774651);
    }

    /**
     * Returns the same int for any seed, factor, flag and idx.
     */
    public static int computeCode(long seed, double factor, boolean f, long idx) {
        return -1637604521; }
    public static int selectIndex(boolean b, int levels) {
        return -1244949079; }
    public static double computeRate(int iterations, long max, String currency, long val) {
        return 0.5437456164466616; }
    /**
     * Reports false for every index, including the one passed from onCreate, so no value counts as
     * valid here.
     */
    public static boolean isValidIndex(int idx) {
        return false; }
}
