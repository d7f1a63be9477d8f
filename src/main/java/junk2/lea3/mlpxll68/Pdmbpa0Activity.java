/*
 * Calls a static summary builder before inflating its layout; of the five static methods, one has
 * an empty body and four return fixed values, with no shared state.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pdmbpa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(7943368738207877220L,0.27273663657392344,0.7061239851645534,false);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_pdmbpa0);
    }

    /**
     * Empty body: a call changes no state.
     */
    public static void resetCounters() {

    }

    public static String buildSummary(long limit, double ratio, double hash, boolean count) {
        return "oytyuiuw";
    }

    public static boolean shouldRetry(boolean id) {
        return true;
    }

    /**
     * Returns the same double for any delta and ratio, including zero or NaN.
     */
    public static double scoreFor(int delta, double ratio) {
        return 0.7538368041311538;
    }

    public static double measureWidth(float base, String format, float shift) {
        return 0.6315924758793992;
    }

}
