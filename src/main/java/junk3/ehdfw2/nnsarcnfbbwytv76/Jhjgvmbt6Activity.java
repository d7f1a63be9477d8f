/*
 * Activity that calls adjustLevel, whose result is a fixed int, before setting its layout.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jhjgvmbt6Activity extends Activity {
    /**
     * Returns 694143410 for any level and count, including negative or NaN values.
     */
    public static int adjustLevel(double level, int count) {
        return 694143410;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        adjustLevel(0.45409420955661683, 651913361);
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_jhjgvmbt6);
    }
}
