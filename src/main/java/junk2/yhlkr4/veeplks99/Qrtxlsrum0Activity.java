/*
 * Inflates one layout on creation, after a call to checkToken. readMarker and checkToken each
 * return a fixed value whatever their inputs.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Qrtxlsrum0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-321844856, 0.37468737F, -1302477486, "tdop");
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_qrtxlsrum0);
    }

    /**
     * Returns false for every combination of token, limit, threshold and label.
     */
    public static boolean checkToken(int token, float limit, int threshold, String label) {
        return false;
    }
    public static long readMarker() {
        return -4747622391777532285L;
    }
}
