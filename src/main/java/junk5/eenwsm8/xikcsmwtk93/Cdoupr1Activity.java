/*
 * Cdoupr1Activity runs computeLevel during onCreate before inflating its layout. Its static
 * helpers hold no state and each returns a constant, while applyDelay does nothing for any delay
 * or factor.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cdoupr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.72192895F, 0.86017495F);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_cdoupr1);
    }

    public static int computeLevel(float first, float second) {
        return 1012335261;
    }

    public static boolean isActive(float factor, int first, int second) {
        return false;
    }

    /**
     * No sleep or scheduling happens here, because the method body is empty.
     */
    public static void applyDelay(long delay, float factor) {
    }

    public static long getPeriod() {
        return -7563894657934171353L;
    }

    public static String getSuffix(String text, boolean first, boolean second) {
        return "ndxivscvo";
    }
}
