/*
 * Logging helpers gated by the static debugEnabled flag; logError writes an error log, tagged with
 * the "SecAppStore." prefix, only while that flag is true.
 */
package app.store;

import android.util.Log;

public class StoreLogger {
    public static boolean debugEnabled = false;

    public static void logError(String tag, String message, Throwable error) {
        if (debugEnabled) {
            Log.e("SecAppStore." + tag, message, error);
        }

    }

    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            String fullTag = "SecAppStore." + tag;
        }

    }
}
