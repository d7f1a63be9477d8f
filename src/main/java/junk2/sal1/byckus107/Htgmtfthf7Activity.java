/*
 * Calls ratio and drops the result, then inflates its layout; every static helper returns a
 * constant whatever its input, and none shares state with another.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Htgmtfthf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.21 is discarded, so this call has no effect on the layout.
        ratio();
        setContentView(R.layout.junk2_sal1_byckus107_activity_htgmtfthf7);
    }

    public static int pickIndex(boolean recent) {
        return 1027029417;
    }

    public static int baseCount() {
        return 2125160848;
    }

    public static double ratio() {
        return 0.2102946999264781;
    }

    /**
     * Returns 0.8899241f for any left, right and factor, null strings included.
     */
    public static float blend(String left, String right, float factor) {
        return 0.8899241f;
    }

    public static float weightFor(double level) {
        return 0.88719857f;
    }
}
