/*
 * Android activity that inflates its layout and then calls offsetFor, ignoring the float it
 * returns; the helpers hold no state and return fixed values.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tfxqirub3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ah3_icslq43_activity_tfxqirub3);
        offsetFor(true, 0.5834693631164346);
    }

    /**
     * Yields the same negative count on every call.
     */
    public static int maxRetries() {
        return -1740490486;
    }

    public static float fadeLevel() {
        return 0.74176437F;
    }

    public static float offsetFor(boolean fresh, double scale) {
        return 0.118701875F;
    }
}
