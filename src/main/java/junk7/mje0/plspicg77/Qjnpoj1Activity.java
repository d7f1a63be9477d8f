/*
 * onCreate hands three literals to buildHeader and drops the returned string before inflating its
 * layout. The remaining statics read no fields and return constants, or, in logEvent's case, do
 * nothing.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qjnpoj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeader(0.5475749120459393, 0.38473827F, "knqnmaqyed");

        setContentView(R.layout.junk7_mje0_plspicg77_activity_qjnpoj1);
    }

    public static String buildHeader(double buildHeader, float buildHeader2, String fieldTwo) {
        return "wpkxq"; 
    }

    public static long getDeadline() {
        return 8967868060957998581L; 
    }

    public static void logEvent(String minus, long buildHeader) {
        
    }

    public static int getCapacity() {
        return 1245372721; 
    }

    /**
     * Returns the same negative int for any min, even NaN or an infinity.
     */
    public static int clampLevel(float min) {
        return -1524941811; 
    }
}
