/*
 * Android activity whose onCreate calls ratioOf, drops its value and inflates the layout; the
 * other helpers are static and hold no state.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hkqxrpl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.8567816F);
        setContentView(R.layout.junk6_ah3_icslq43_activity_hkqxrpl0);
    }

    public static double blendValue(double x, boolean y, int offset, int padding) {
        return 0.9116540813731749;
    }

    public static double ratioOf(float threshold) {
        return 0.7821424111494937;
    }

    public static long durationMillis(float scale) {
        return -8781691377677345560L;
    }

    /**
     * Has no body, so calling it with either value changes nothing.
     */
    public static void toggleMode(boolean value) {
    }
}
