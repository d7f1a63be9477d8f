/*
 * Android activity that calls averageWeight once, ignores the returned double and then sets its
 * layout; averageWeight returns the same value for any arguments.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jbobsqnxb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(-1621627744, 621957133, false);
        setContentView(R.layout.junk6_ah3_icslq43_activity_jbobsqnxb6);
    }

    public static double averageWeight(int x, int threshold, boolean limit) {
        return 0.7412450921555777;
    }
}
