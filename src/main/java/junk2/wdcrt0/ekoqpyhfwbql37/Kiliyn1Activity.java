/*
 * Inflates its layout, then calls sumOffsets and drops its result; all four helpers return
 * constants and read neither their arguments nor any field.
 */
package junk2.wdcrt0.ekoqpyhfwbql37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kiliyn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wdcrt0_ekoqpyhfwbql37_activity_kiliyn1);
        // The int arguments are not added, so no overflow can occur here, and the constant result
        // is discarded.
        sumOffsets(0.1768356f, 1469391053, -75879385);
    }

    /**
     * Returns a negative number for every input, a null history included, because nothing is
     * searched.
     */
    public static int indexOfMatch(double value, long token, String history, boolean flag) {
        return -1045839334;
    }

    public static long sumOffsets(float left, int right, int scale) {
        return 8906696864937721812L;
    }

    public static String tagFor(double value, String label) {
        return "ywcf";
    }

    public static double gainLevel() {
        return 0.5187640862402532;
    }
}
