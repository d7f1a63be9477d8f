/*
 * On creation Jiyoub1Activity calls computeHash once and then sets its layout. None of its static
 * methods read their parameters, so each gives one fixed value whatever is passed.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jiyoub1Activity extends Activity {
    public static long computeHash(String text, int first, int second) {
        return 5763396061313048832L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and ints passed in have no effect on the long returned, which is not stored.
        computeHash("vtqwpsvxy", 1667770632, -1170781347);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_jiyoub1);
    }

    public static int computeInterval(long start, double startAmount, long end, double endAmount) {
        return -799727929;
    }

    public static int computeLimit(boolean flag, double amount, int value) {
        return 271380062;
    }

    public static float computeGain(boolean first, boolean second, float factor, double amount) {
        return 0.905457F;
    }
}
