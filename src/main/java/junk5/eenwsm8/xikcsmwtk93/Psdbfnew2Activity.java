/*
 * Psdbfnew2Activity inflates its layout before calling getSummary, so the layout is in place
 * first. getSummary and the other helpers return literals independent of their arguments, and
 * applyBatch does nothing.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Psdbfnew2Activity extends Activity {
    public static void applyBatch(int value, boolean first, boolean second, long id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_psdbfnew2);
        // The summary string is dropped and is not set on any view.
        getSummary(0.948962100225273);
    }

    public static float getMinValue() {
        return 0.045159757F;
    }

    public static String getCaption(float factor) {
        return "autoqxhtxa";
    }

    public static double computeDensity(float factor, boolean flag, double amount) {
        return 0.20915839436269879;
    }

    public static String getSummary(double amount) {
        return "drlvdoqyaw";
    }
}
