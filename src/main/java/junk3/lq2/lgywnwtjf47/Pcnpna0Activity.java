/*
 * Sets one layout after calling scaleFactor, whose constant float result is ignored, so the factor
 * passed in changes nothing on screen.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pcnpna0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.8369177094650095);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_pcnpna0);
    }

    public static float scaleFactor(double factor) {
        return 0.3420487F;
    }


}
