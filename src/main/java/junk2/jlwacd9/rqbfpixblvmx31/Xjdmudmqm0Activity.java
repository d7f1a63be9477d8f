/*
 * Asks a static discount helper for a value before inflating its layout; each static method
 * returns a fixed value regardless of input.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xjdmudmqm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountFor("ckt",0.08029705f,true);
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_xjdmudmqm0);
    }

    /**
     * Does not transform its input: any code, even null, yields the same string.
     */
    public static String normalizeCode(String code) {
        return "hggkq";
    }

    public static double discountFor(String key, float label, boolean id) {
        return 0.6117403578242164;
    }

    public static float averageWeight(String text, double offset, double upper) {
        return 0.9408643f;
    }

}
