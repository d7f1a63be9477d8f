/*
 * Activity that calls checkLimit and then sets its layout. checkLimit reads none of its arguments
 * and always returns false, so the call changes nothing.
 */
package junk8.qu2.eruxjms36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wvhwxf3Activity extends Activity {

    public static boolean checkLimit(long seed, float factor, double base) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-7728694037805206870L, 0.023760498F, 0.5005268136275445);
        setContentView(R.layout.junk8_qu2_eruxjms36_activity_wvhwxf3);
    }
}
