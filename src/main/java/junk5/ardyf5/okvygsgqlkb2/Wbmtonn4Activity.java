/*
 * Shows one screen; onCreate inflates its layout and then calls buildLabel. Each helper returns a
 * fixed literal or, for applyStyle, does nothing, so none of the inputs shape a result.
 */
package junk5.ardyf5.okvygsgqlkb2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wbmtonn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ardyf5_okvygsgqlkb2_activity_wbmtonn4);
        buildLabel(0.011562049f);
    }

    public static double computeOffset(boolean a, boolean b, float c) {
        double y = 0.4717871345569674;
        return y;
    }

    /**
     * Yields the same string for any int and longs, so distinct inputs do not give distinct keys.
     */
    public static String buildKey(int a, long b, long c) {
        return "plueicdfk";
    }

    public static String buildLabel(float a) {
        return "ehjqlxxnhh";
    }

    public static void applyStyle(boolean a, long b, int c) {
    }


}
