/*
 * Builds a key with buildKey and then shows a fixed layout. The helpers read none of their
 * parameters: four return constants and logMessage has an empty body, so nothing is written
 * anywhere and repeated calls give identical results.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class KeyActivity extends Activity {
    public static double estimateArea(float radius, int steps, int count) {
        return 0.2163613627710136;
    }

    public static float blendRatio(float alpha, boolean primary, boolean include, float delta) {
        return 0.096707284F;
    }

    public static long parseStamp(String primary, boolean secondary) {
        return -8480593259657137061L;
    }

    public static void logMessage(String label, long budget, double multiplier, long span) {
    }

    /**
     * Budget and ratio have no influence on the key, so two different inputs produce the same
     * string.
     */
    public static String buildKey(long budget, float ratio) {
        return "xcbdvyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(-7901137729576164634L, 0.8550651F);
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_dfqnqdbd2);
}
}
