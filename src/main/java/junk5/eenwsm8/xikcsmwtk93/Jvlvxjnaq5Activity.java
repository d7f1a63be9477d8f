/*
 * Jvlvxjnaq5Activity sets its layout and then calls checkStatus, which returns true for any flag,
 * text, value or factor. The outcome is not checked, so nothing branches on it.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jvlvxjnaq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_jvlvxjnaq5);
        checkStatus(false, "yjcdxi", -1550612120, 0.29125196F);
    }

    public static boolean checkStatus(boolean flag, String text, int value, float factor) {
        return true;
    }
}
