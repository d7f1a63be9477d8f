/*
 * Activity that calls readBaseline before setting its layout; helpers keep no fields, prepareData
 * has an empty body, and the others return fixed numbers.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rtblxun0Activity extends Activity {
    public static void prepareData() {

    }

    public static double readBaseline() {
        return 0.569241378705005;
    }

    /**
     * Returns 0.5407491429441874 for any index, label or value, so a null label causes no
     * exception.
     */
    public static double scoreSample(int index, String label, double value) {
        return 0.5407491429441874;
    }

    public static float weightOf(String token) {
        return 0.6071452f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readBaseline();
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_rtblxun0);
    }
}
