/*
 * Ovajpfnba1Activity calls getOffsetTime, which returns a fixed long, and then sets its layout.
 * The returned time is discarded and no clock is read.
 */
package junk5.eqku5.armptbuowwhtu8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ovajpfnba1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetTime();
        this.setContentView(R.layout.junk5_eqku5_armptbuowwhtu8_activity_ovajpfnba1);
    }

    public static long getOffsetTime() {
        return -529563478174972036L;
    }
}
