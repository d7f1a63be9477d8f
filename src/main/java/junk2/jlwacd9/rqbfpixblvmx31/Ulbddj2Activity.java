/*
 * Inflates its layout on creation and exposes a static visibility flag fixed at true.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ulbddj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_ulbddj2);
    }

    /**
     * No condition is checked; every call yields true.
     */
    public static boolean isVisible() {
        return true;
    }

}
