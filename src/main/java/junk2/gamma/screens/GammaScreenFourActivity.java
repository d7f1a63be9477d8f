/*
 * Activity whose onCreate asks a static helper for a fixed string, then inflates its layout; the
 * float helper likewise returns a constant.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class GammaScreenFourActivity extends Activity {

    public static String describeFloatInt(float floatValue, int value) { return "cip"; }

    public static float computeFloatFromIntLong(int intValue, long value) {
        return 0.093870044F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped; only setContentView shapes the screen.
        describeFloatInt(0.8438105F, -529058228);
        setContentView(R.layout.junk2_nnm1_dpgbdrwymymxk1_activity_soygi2);
    }
}
