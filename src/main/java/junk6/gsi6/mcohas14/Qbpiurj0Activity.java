/*
 * Inflates one layout when created, after calling a static size helper. Each helper returns a
 * constant, whatever seed, ratio or limit it receives.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qbpiurj0Activity extends Activity {

    public static double readRatio() {
        return 0.13408836285709802;
    }

    public static int computeSize(long limit) {
        return -2070821920;
    }

    public static String readLabelText(long seed, double ratio) {
        return "odbabn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The negative int it returns is dropped.
        Qbpiurj0Activity.computeSize(4547185893755330256L);

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_qbpiurj0);
    }
}
