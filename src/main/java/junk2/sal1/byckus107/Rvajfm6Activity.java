/*
 * Builds a key string and discards it, then inflates its layout; both helpers return literals that
 * do not depend on input.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rvajfm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.36284912f, 0.16102056094476358);
        setContentView(R.layout.junk2_sal1_byckus107_activity_rvajfm6);
    }

    /**
     * The key is the same for every scale and offset, so different inputs never give different
     * keys.
     */
    public static String buildKey(float scale, double offset) {
        return "ttnsvaes";
    }

    public static long epochOffset() {
        return -7186138747301184113L;
    }
}
