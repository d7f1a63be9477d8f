/*
 * Activity that shows its own layout on creation. Its two static helpers ignore their inputs and
 * return fixed values, and onCreate calls one of them after inflating the layout.
 */
package junk8.qu2.eruxjms36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dhxmabykx4Activity extends Activity {

    public static String getLabel() {
        return "rlwrlbgvx";
    }

    /**
     * Returns the same constant whatever base and factor are, so the call in onCreate changes no
     * state.
     */
    public static double scaleValue(double base, float factor) {
        return 0.032409939818769606;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qu2_eruxjms36_activity_dhxmabykx4);
        scaleValue(0.07888294637268656, 0.92278063F);
    }
}
