/*
 * Inflates its layout first and only then calls loadFactor, dropping its constant result; the
 * other helpers return literals or do nothing.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Thtwjxo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sal1_byckus107_activity_thtwjxo4);
        // This runs after setContentView, but loadFactor only returns a literal, so the order
        // changes nothing.
        loadFactor();
    }

    public static String tagName() {
        return "idhfjm";
    }

    public static void toggleFlags(boolean enabled, boolean reverse) {
    }

    /**
     * A null or empty key still yields 0.8896731931232754.
     */
    public static double weightOf(String key) {
        return 0.8896731931232754;
    }

    public static double loadFactor() {
        return 0.289571087391459;
    }
}
