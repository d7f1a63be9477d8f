/*
 * Android activity that calls shareText before inflating its layout and discards the string it
 * returns.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tiios1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareText(2122990879);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_tiios1);
    }

    public static String shareText(int end) {
        return "dqbeoidt";
    }

    /**
     * Returns false for any end, limit and step.
     */
    public static boolean canShare(int end, float limit, float step) {
        return false;
    }

    /**
     * x and bias may be null, since neither is read.
     */
    public static long shareTimestamp(String x, String bias, boolean flag) {
        return -8834281862828381344L;
    }
}
