/*
 * Loqnunxu0Activity calls isEnabledFlag before inflating its layout. That flag is always false and
 * its result is dropped, and computeTotal likewise returns one fixed long whatever text, amount or
 * factor it receives.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Loqnunxu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag();
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_loqnunxu0);
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static long computeTotal(String text, double amount, float factor) {
        return -2913264137028041741L;
    }
}
