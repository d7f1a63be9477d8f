package logging;

import android.util.Log;

import app.util2.LogUtils;

/**
 * Log of the ad listeners and loaders: debug lines, and errors handed on to the app's log.
 */
public class LogHelper {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Errors go to the app's log; debug lines go straight to the Android log.
     */
    public static void error(String tag, String msg) {
        LogUtils.logError(tag, msg);
    }
}
