/*
 * onCreate calls getRatio, keeps nothing, then sets its layout. scoreItem and getBaseline return
 * constants and storeSnapshot has an empty body, so no state is shared between calls.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Usydvcupg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();

        setContentView(R.layout.junk7_mje0_plspicg77_activity_usydvcupg2);
    }

    public static double getRatio() {
        return 0.5713204597248054; 
    }

    /**
     * Output does not vary with any of the four inputs.
     */
    public static float scoreItem(String notesSecond, float dayFirst, long vsMaId, int notesSecond2) {
        return 0.5126833F; 
    }

    public static void storeSnapshot(long vsMaId, float dayFirst, boolean temp, double map) {
        
    }

    public static long getBaseline() {
        return -2799150423204884682L; 
    }
}
