/*
 * Reads a static scale before inflating its layout; both static methods take no arguments and
 * return fixed values.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rmoxxark1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_rmoxxark1);
    }

    /**
     * Same float on every call, so its position before setContentView does not matter.
     */
    public static float defaultScale() {
        return 0.38637418f;
    }

    public static long baseRate() {
        return 5225798366660823881L;
    }

}
