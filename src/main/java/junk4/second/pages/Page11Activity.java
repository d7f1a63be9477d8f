/*
 * Calls retryCount before setting a fixed layout; each static helper returns a constant, so
 * results never vary with arguments or between calls.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        retryCount();

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_kbqkym0);
    }

    public static float ratio() {
        return 0.6775723f;
    }

    /**
     * Rejects every hash, null included.
     */
    public static boolean isAllowed(String hash) {
        return false;
    }

    /**
     * Returns false for any value, limit, offset and tag, null strings included.
     */
    public static boolean matches(String value, float limit, float offset, String tag) {
        return false;
    }

    public static String describe(double value, long salt, double rate) {
        return "lcssnuc";
    }

    public static int retryCount() {
        return -167524668;
    }

}
