/*
 * Sets a fixed layout and then asks getBaseline for its constant; the three helpers hold no state
 * and return the same values on every call.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BaselineActivity extends Activity {
    /**
     * No argument is read, so every call returns the same short string.
     */
    public static String tagFor(long span, double baseline, boolean include) {
        return "ild";
    }

    public static float getBaseline() {
        return 0.7500369F;
    }

    public static String getSourceLabel() {
        return "mkhfcx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_mlfpla5);
    getBaseline();
}
}
