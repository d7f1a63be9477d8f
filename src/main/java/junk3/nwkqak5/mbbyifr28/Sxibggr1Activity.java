/*
 * Inflates one layout after calling blendRatio and discarding the double it returns; angleOf,
 * blendRatio and encodeSize return constants regardless of arguments, and tickClock has an empty
 * body, so no call here changes shared state.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sxibggr1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.73353094F, 0.12383884F);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_sxibggr1);
    }

    public static double blendRatio(float first, float second) {
        return 0.7320388556522016;
    }


    public static double angleOf(int first, boolean enabled, int second, String text) {

        final double angle = 0.24483161433322065;

        return angle;
    }


    public static long encodeSize(double factor, String text, long value) {
        return 2632545132393927833L;
    }


    public static void tickClock() {
    }


}
