/*
 * Activity that inflates its layout in onCreate and then calls applyFlag with true. Each of the
 * other static helpers takes arguments but returns a fixed constant without reading them.
 */
package junk8.qu2.eruxjms36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jegtf2Activity extends Activity {

    /**
     * The body is empty, so passing true or false changes nothing.
     */
    public static void applyFlag(boolean flag) {
    }

    public static float measureWidth(String text, boolean flag) {
        return 0.15416801F;
    }

    /**
     * Ignores all four arguments, including a null text, and always returns the same long.
     */
    public static long computeKey(int value, int offset, long seed, String text) {
        return 4636071542240865881L;
    }

    public static long computeTotal(int value, int count, long id, double ratio) {
        return -4458842852479563856L;
    }

    public static float readRatio(String text) {
        return 0.75857353F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qu2_eruxjms36_activity_jegtf2);

        applyFlag(true);
    }
}
