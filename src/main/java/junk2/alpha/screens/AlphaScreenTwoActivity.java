/*
 * Activity whose onCreate evaluates a static double check and then inflates its layout; the five
 * helpers return fixed values, and the void one does nothing.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenTwoActivity extends Activity {
    public static long computeLong(float value, long number) {
        return -7105203752914684885L;
    }
    public static String describeLongs(long first, String text, long second, long third) {
        return "jlbgjyef";
    }
    public static String describeFloat(float value) {
        return "dvrem";
    }
    /**
     * Answers true for every double, including NaN and infinities, since the argument is never
     * examined.
     */
    public static boolean checkDouble(double value) {
        return true;
    }
    public static void applyDoubles(double x, double y, boolean flag1, boolean flag2) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkDouble(0.3374667374416265);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_nwjpq3);
    }
}
