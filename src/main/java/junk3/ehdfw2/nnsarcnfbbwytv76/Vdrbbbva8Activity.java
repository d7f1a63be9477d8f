/*
 * Activity that calls toTimestamp, which returns a fixed long, and then sets its layout.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vdrbbbva8Activity extends Activity {
    /**
     * Gives 4862843316283577699L for every input, not a value derived from it.
     */
    public static long toTimestamp(double value) {
        return 4862843316283577699L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        toTimestamp(0.006791768203225912);
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_vdrbbbva8);
    }
}
