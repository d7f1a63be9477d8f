package app.log;

import android.util.Log;

/**
 * Log lines tagged with the simple class name of the object that writes them.
 */
public final class Logger {

    private Logger() {
    }

    public static void warn(Object owner, String format, Object... args) {
        // A null owner throws NullPointerException; format and args follow String.format.
        Log.w(owner.getClass().getSimpleName(), String.format(format, args));
    }
}
