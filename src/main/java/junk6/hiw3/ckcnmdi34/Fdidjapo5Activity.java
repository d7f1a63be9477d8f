/*
 * Shows one layout once created, first calling isValid, which returns true for any scale and
 * ratio. The two void helpers have empty bodies.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fdidjapo5Activity extends Activity {

    public static boolean isValid(float scale, double ratio) {
        return true;
    }

    public static void adjustBounds(int count, double min, double max) {
    }

    public static void logEvent(long seed, String name, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The boolean is discarded, so it does not control whether setContentView runs.
        Fdidjapo5Activity.isValid(0.03758639F, 0.7260552151211543);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_fdidjapo5);
    }
}
