/*
 * Duswubex6Activity calls getDisplayTitle before setting its layout. The title is a constant
 * string, and the returned value is dropped rather than shown.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Duswubex6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDisplayTitle();
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_duswubex6);
    }

    public static String getDisplayTitle() {
        return "lyjlmoo";
    }
}
