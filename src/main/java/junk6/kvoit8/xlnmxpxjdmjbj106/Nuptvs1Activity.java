/*
 * Sets the content layout, then calls one static helper. The four value helpers return literals
 * whatever their input, and showBadge has an empty body, so no badge state is kept.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nuptvs1Activity extends Activity {

    public static double computeAngle(boolean enabled) {
        return 0.8861807198770189;
    }

    public static int computeTotal(float first, float second, long seed, double ratio) {
        return 1351912584;
    }

    public static float computeSpeed(long seed, int count, boolean enabled) {
        return 0.901233F;
    }

    public static String readMessage(boolean enabled, long seed, boolean visible, int count) {
        return "vabyiafc";
    }

    public static void showBadge(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_nuptvs1);

        // This runs after setContentView but only yields a constant, and the result is discarded,
        // so its place in the order does not change the screen.
        Nuptvs1Activity.computeTotal(0.8951884F, 0.9308271F, 1121023840714899766L, 0.8123335642084126D);
    }
}
