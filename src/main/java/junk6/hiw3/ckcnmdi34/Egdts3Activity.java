/*
 * Loads one layout on creation after calling updateMetrics, whose body is empty. computeDuration
 * returns the same negative long for every input.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Egdts3Activity extends Activity {

    public static long computeDuration(boolean enabled, float scale, String name, int count) {
        return -2463839665435435901L;
    }

    public static void updateMetrics(float first, double second, float third, double fourth) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The four values are passed but not read, so no metrics are stored.
        Egdts3Activity.updateMetrics(0.7541242F, 0.986495616999196, 0.0009274483F, 0.5871603801846838);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_egdts3);
    }
}
