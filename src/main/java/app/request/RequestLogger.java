package app.request;

import android.util.Log;

import java.util.Locale;

/**
 * Error log of the request queue.
 */
public class RequestLogger {

    private static final String TAG = "RequestLogger";

    public static void error(String format, Object... args) {
        // Locale.US keeps number formatting the same whatever the device language.
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
