/*
 * Keargagl2Activity inflates its layout after one call to isValid, whose true result is not kept.
 * getThreshold returns a fixed float.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Keargagl2Activity extends Activity {
    public static boolean isValid(int value, long id) {
        return true;
    }

    public static float getThreshold() {
        return 0.59310883F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid returns true for any value and id.
        isValid(776302178, -3686556609452066784L);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_keargagl2);
    }
}
