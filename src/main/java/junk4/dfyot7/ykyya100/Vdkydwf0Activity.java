/*
 * Activity that calls isAnimating, ignores the answer, then sets its layout; neither static helper
 * reads its input.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vdkydwf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAnimating();
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_vdkydwf0);
    }

    /**
     * The duration does not depend on size, so zero or negative sizes give the same value.
     */
    public static long getDurationMillis(int size) {
        return 5714138637324518601L; }
    public static boolean isAnimating() {
        return true; }
}
