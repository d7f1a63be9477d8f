/*
 * Shows one layout on creation, after one static helper call. The two void helpers have empty
 * bodies, and the three value helpers return fixed literals.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pekqk1Activity extends Activity {

    public static void resetCounter(long seed, int count) {
    }

    public static void refreshView(long start, long end, int count, double ratio) {
    }

    public static float computeRate(String key) {
        return 0.90223926f;
    }

    public static String readHint(double ratio, boolean enabled) {
        return "vcglxi";
    }

    public static String readCaption() {
        return "ggxyernm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned string is discarded, so neither argument has any effect.
        Pekqk1Activity.readHint(0.24066912291473574D, true);

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_pekqk1);
    }
}
