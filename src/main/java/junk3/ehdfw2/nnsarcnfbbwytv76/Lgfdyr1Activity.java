/*
 * Activity that calls checkEnabled before setting its layout; its helpers hold no state, two do
 * nothing and the rest return fixed values.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lgfdyr1Activity extends Activity {
    /**
     * Answers true whatever flag or threshold is passed, so the false argument from onCreate does
     * not change the outcome.
     */
    public static boolean checkEnabled(boolean enabled, double threshold) {
        return true;
    }

    public static void resetState() {

    }

    public static void clearBuffer() {

    }

    public static int computeRank(float ratio, float bias) {
        return -1078425475;
    }

    public static boolean isReady(float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkEnabled(false, 0.9953669802169043);
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_lgfdyr1);
    }
}
