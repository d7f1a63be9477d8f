/*
 * Activity that sets its layout and then runs validateInput on literal values without using the
 * result; the static helpers share no state and return constants.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hllvm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_hllvm5);
        validateInput("afjogxp", 0.6066981063971024, 0.82757545F);
    }

    /**
     * Accepts every input, factor and expected value, so validation never fails.
     */
    public static boolean validateInput(String input, double factor, float expected) {
        return true; }
    public static int computeBucket(double weight, int factor, float bias, boolean clamped) {
        return 459129511; }
    /**
     * Reports true for any v, level, high and limit, even when v exceeds high.
     */
    public static boolean checkRange(int v, int level, int high, long limit) {
        return true; }
}
