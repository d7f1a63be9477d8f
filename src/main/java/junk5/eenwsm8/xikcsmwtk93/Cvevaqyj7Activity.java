/*
 * Cvevaqyj7Activity inflates its layout first and only then calls computeAlpha, which returns one
 * fixed float for any factor. The result is not stored.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cvevaqyj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_cvevaqyj7);
        computeAlpha(0.18327683F);
    }

    public static float computeAlpha(float factor) {
        return 0.98610485F;
    }
}
