/*
 * Padyhcjn3Activity calls computeWeightRatio once and then sets its layout. The ratio is the same
 * double for every id and is not kept.
 */
package junk5.eenwsm8.xikcsmwtk93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Padyhcjn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightRatio(-1822262959657665459L);
        this.setContentView(R.layout.junk5_eenwsm8_xikcsmwtk93_activity_padyhcjn3);
    }

    public static double computeWeightRatio(long id) {
        return 0.7189004851186088;
    }
}
