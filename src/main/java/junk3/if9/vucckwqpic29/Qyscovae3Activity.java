/*
 * Displays one screen by inflating its layout in onCreate and calls no helper; its static methods
 * return fixed values without reading their arguments.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qyscovae3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_qyscovae3);
    }

    public static boolean isInRange(int value, int limit, boolean inclusive) {
        return true;
    }

    public static float parseWeight(String text, float fallback) {
        return 0.9392075f;
    }

    public static int mixSeed(long seed, int salt, long offset, double scale) {
        // 0 <= -1018934437 is false, so the else branch is taken, and both branches give
        // 1432777950 anyway.
        return (int) ((0 <= -1018934437 ? (int) 1432777950 : (int) 1432777950));
    }

    public static boolean shouldRetry(long delay, double factor, int attempts) {
        // The first operand is true, so the || chain short-circuits and always yields true.
        return (((boolean) true || (boolean) false) || (boolean) false);
    }

    public static boolean isEnabled(int id, long timestamp, double weight, boolean fallback) {
        return false;
    }
}
