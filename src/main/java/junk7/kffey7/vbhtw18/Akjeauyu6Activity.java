/*
 * Shows one layout: onCreate runs getLabel before setContentView and keeps nothing it returns.
 * Each static helper here returns a fixed literal and reads none of its parameters, so no state
 * passes between them.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Akjeauyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated, and the returned string goes nowhere.
        getLabel();

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_akjeauyu6);
    }

    public static long adjustOffset(long offset, String label) {
        return 3287353989579767299L; 
    }

    public static long lookupId(String lookupId) {
        return 5110377437732185364L; 
    }

    public static String getLabel() {
        return "mipsqirq"; 
    }

    public static long scaleRatio(String scaleRatio, double scaleRatio2, long scaleRatio3, boolean scaleRatio4) {
        return -5801447951585302608L; 
    }

    public static int combineCodes(int bonusValue, int scaleRatio) {
        return 654475922; 
    }
}
