/*
 * Displays one screen by inflating its layout resource in onCreate, after a call to the static
 * scaleValue helper whose float result is not kept.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dekamy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9940275598722985, true);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_dekamy1);
    }

    public static void reset() {
    }

    public static float scaleValue(double value, boolean enabled) {
        return 0.6272392f;
    }

    /**
     * Returns the same int on every call; no field backs it, so nothing can change it.
     */
    public static int getStatusCode() {
        return -1029459100;
    }
}
