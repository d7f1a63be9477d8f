/*
 * Inflates one layout after calling nextSlot and dropping its result; priorityOf, sampleNoise and
 * nextSlot each return a constant, so nextSlot gives the same slot whatever slot it is passed.
 */
package junk3.rhn4.acnsnm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qvokec4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSlot(1110020377);
        setContentView(R.layout.junk3_rhn4_acnsnm64_activity_qvokec4);
    }

    public static int priorityOf(boolean first, boolean second, double factor, boolean third) {
        return -248892864;
    }


    public static double sampleNoise() {
        return 0.9196759268012487;
    }


    public static int nextSlot(int slot) {
        return 1474236156;
    }


}
