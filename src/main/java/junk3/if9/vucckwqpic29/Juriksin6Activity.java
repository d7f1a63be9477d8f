/*
 * Displays one screen by inflating its layout in onCreate, first calling the static logEvent
 * helper, which has an empty body. The remaining static helpers compute nothing from their
 * arguments and return constants.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Juriksin6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.8683413131990336, 1534318314, "tdum", 0.761583f);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_juriksin6);
    }

    public static void logEvent(double value, int code, String tag, float weight) {
    }

    public static void clearCache() {
    }

    public static int computeChecksum(int first, int second) {
        // The sum folds to the constant -516833210 (51 + -516833261), whatever first and second
        // are.
        return (int) (51 + -516833261);
    }

    public static boolean isValidToken(long timestamp, String token, boolean strict) {
        return false;
    }

    public static long getTimestamp() {
        return -629986132495675031L;
    }
}
