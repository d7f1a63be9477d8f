/*
 * Inflates a fixed layout; each static accessor returns a literal and reads no argument or field,
 * so every call gives the same result.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Koijtimf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sal1_byckus107_activity_koijtimf1);
    }

    public static double scoreBase() {
        return 0.9895033432114785;
    }

    public static float offset() {
        return 0.54367495f;
    }

    /**
     * Yields the same string for any index, negative or out of range alike.
     */
    public static String labelFor(int index) {
        return "shxoojx";
    }

    /**
     * No argument is read, so a null source or any level still gives 0.53887486f.
     */
    public static float measureFrom(boolean active, double level, String source) {
        return 0.53887486f;
    }
}
