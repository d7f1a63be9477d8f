package logging;

import android.util.Log;

/**
 * Debug log of the ad listeners and loaders.
 */
public class LogHelper {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
