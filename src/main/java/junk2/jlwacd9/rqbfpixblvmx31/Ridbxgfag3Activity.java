/*
 * Inflates its layout on creation and offers two static helpers that return constants without
 * reading their arguments.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ridbxgfag3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_ridbxgfag3);
    }

    public static String buildCaption(float threshold, boolean delta, float offset) {
        return "qpton";
    }

    /**
     * Gives one negative long for every input combination.
     */
    public static long sumPoints(long limit, boolean factor, int duration, boolean id) {
        return -2249639149627000242L;
    }

}
