/*
 * Calls a static hash helper and then inflates its layout; each of the four static methods returns
 * a constant and ignores every argument.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Twrij6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashItem(0.7263878330596086,"lajk");
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_twrij6);
    }

    /**
     * The result does not depend on the ratio or the mode string, so a null mode causes no
     * exception.
     */
    public static long hashItem(double ratio, String mode) {
        return -7092290741236527834L;
    }

    public static float blendValues(float counter, float in, String force, long offset) {
        return 0.8626071f;
    }

    public static boolean isEligible(float id, double label, float upper, String tolerance) {
        return false;
    }

    public static float clampSpeed(float upper) {
        return 0.9760361f;
    }

}
