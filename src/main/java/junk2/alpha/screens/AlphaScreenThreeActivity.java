/*
 * Activity whose onCreate passes a string and a float to a static helper and then inflates its
 * layout; the other four helpers each return a fixed string or long.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenThreeActivity extends Activity {
    public static String describeInt(int value) {
        return "wnbqieawr";
    }
    public static String describeLong(long value) {
        return "smdxxqs";
    }
    /**
     * Has an empty body, so calling it with any text, including null, has no effect.
     */
    public static void applyStringFloat(String text, float value) {
    }
    public static String combineStrings(String first, String second) {
        return "cexo";
    }
    public static long computeLongFromInts(int first, long second, long third, int fourth) {
        return -5410060406884325686L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStringFloat("qubgbyb", 0.5719588F);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_qajknp5);
    }
}
