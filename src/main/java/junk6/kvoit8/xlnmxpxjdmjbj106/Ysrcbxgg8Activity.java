/*
 * Loads one layout when created, first calling computeYield, which returns the same double for any
 * count. sendReport has an empty body.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ysrcbxgg8Activity extends Activity {

    public static double computeYield(int count) {
        return 0.34119142509760525;
    }

    public static void sendReport(int code, boolean enabled, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The negative count is ignored, and the result is dropped.
        Ysrcbxgg8Activity.computeYield(-612069098);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_ysrcbxgg8);
    }
}
