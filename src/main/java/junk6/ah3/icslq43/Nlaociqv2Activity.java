/*
 * Android activity that sets its layout first and then calls priorityLevel, discarding the result;
 * every static helper returns a constant.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nlaociqv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ah3_icslq43_activity_nlaociqv2);
        priorityLevel();
    }

    /**
     * Reports true whatever the arguments are, including a zero step.
     */
    public static boolean validateRange(long end, double start, int step) {
        return true;
    }

    public static int priorityLevel() {
        return -227973564;
    }

    public static double defaultRate() {
        return 0.38017655795584104;
    }

    /**
     * The source is never parsed, so null or malformed strings still yield the same amount.
     */
    public static double parseAmount(String source, double limit) {
        return 0.9806657562851469;
    }

    public static double lookupScore(String label) {
        return 0.5969499882822655;
    }
}
