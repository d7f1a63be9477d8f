/*
 * Calls applyScale and then inflates its layout; the static helpers ignore their arguments and
 * share no state.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Efutavs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyScale has an empty body, so this call leaves the activity unchanged.
        applyScale(0.4329195820892835);
        setContentView(R.layout.junk2_sal1_byckus107_activity_efutavs2);
    }

    /**
     * Returns the same int for every name, null included, because the name is never read.
     */
    public static int codeFor(String name) {
        return 641800408;
    }

    public static void applyScale(double scale) {
    }

    public static long seedValue() {
        return -4719843990183506386L;
    }
}
