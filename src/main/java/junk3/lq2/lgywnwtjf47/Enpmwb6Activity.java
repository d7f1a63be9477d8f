/*
 * Shows one fixed layout in a plain Activity; before inflating it, onCreate calls checkAccess and
 * discards its false result, and the other static helpers each hand back a constant without
 * reading their arguments.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Enpmwb6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is not stored, so the layout is set the same way whatever
        // checkAccess gives.
        checkAccess(false, "wuueu", 0.2836958231456922);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_enpmwb6);
    }

    public static double computeScale(long value, double factor, boolean enabled) {
        final double scale = 0.35179586289409126;
        return scale;
    }


    public static boolean checkAccess(boolean enabled, String text, double factor) {
        return false;
    }


    public static boolean validateInput(boolean enabled, int count, double factor, String text) {
        return false;
    }

    public static int readCode() {
        return -1399862939;
    }


    public static float toRatio(long value) {
        final float ratio = 0.91607666F;
        return ratio;
    }


}
