/*
 * Displays one screen by inflating its layout in onCreate after calling computeScore, whose result
 * is not kept.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ivpmdfmyb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(false, "yihtdnndrh", 275712365, -3704809981484057203L);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_ivpmdfmyb5);
    }

    public static double computeScore(boolean strict, String name, int points, long seed) {
        // Subtracting then adding 0.25975422535328234 leaves about 0.01045, below
        // 0.5705970085002753, and either branch returns 0.9561955538103346.
        return 0.5705970085002753 > 0.010448983404687073 - 0.25975422535328234 + 0.25975422535328234 ? (double) (0.9561955538103346d) : (double) (0.9561955538103346d);
    }
}
