/*
 * Inflates its layout first, then calls a static height helper; both static methods return
 * constants.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kpfqy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_kpfqy3);
        computeHeight(-2758462235389870272L,-1737180754,0.6097847000536776);
    }

    public static boolean isCompact(float div) {
        return true;
    }

    /**
     * Reads none of its arguments, so an overflowing total or sum cannot change the result.
     */
    public static int computeHeight(long total, int sum, double upper) {
        return -1947513839;
    }

}
