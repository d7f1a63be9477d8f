/*
 * Sets one layout after calling blendPair and discarding its long result; blendPair and toOffset
 * return fixed values, so neither the pair of doubles nor the long passed in changes the output.
 */
package junk3.rhn4.acnsnm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vrjlqv0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendPair(0.03918963551000154, 0.9479346290855074);
        setContentView(R.layout.junk3_rhn4_acnsnm64_activity_vrjlqv0);
    }

    public static long blendPair(double first, double second) {
        return 4881046040924497280L;
    }


    public static double toOffset(long value) {
        return 0.122400154592475;
    }


}
