/*
 * Shows one screen; onCreate calls gradientStop before setting the layout. Each helper returns a
 * literal kept in a local, so tintAlpha, gradientStop and startAngle give the same value on every
 * call.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lymgejxt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gradientStop(0.20197938438583418, -440083911702322886L, true);
        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_lymgejxt5);
    }

    public static float tintAlpha(int a, boolean b) {
        float val;
        val = 0.1951108f;
        return val;
    }

    public static double gradientStop(double a, long b, boolean c) {
        double pos = 0.8388705792036126;
        return pos;
    }

    /**
     * Takes no input and returns the value stored in its local named scale.
     */
    public static float startAngle() {
        float scale;
        scale = 0.23157024f;
        return scale;
    }

}
