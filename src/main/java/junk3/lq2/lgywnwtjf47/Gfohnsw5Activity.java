/*
 * Displays a single layout after calling calcDuration and dropping its fixed long result, so
 * screen setup does not depend on it.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gfohnsw5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcDuration(-782389182, 0.8819204444951432);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_gfohnsw5);
    }

    /**
     * Returns the same long constant for any count and factor.
     */
    public static long calcDuration(int count, double factor) {
        return 4447921187826996254L;
    }


}
