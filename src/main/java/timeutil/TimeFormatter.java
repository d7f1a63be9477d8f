package timeutil;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a count of seconds as a countdown "HH:mm:ss".
 */
public class TimeFormatter {

    public static String formatSeconds(long seconds) {
        // Negative input shows 00:00:00.
        long s = Math.max(0, seconds);
        // E.g. 3725 gives 01:02:05; hours do not wrap, so 100 hours read 100:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private static TimeFormatter instance;

    public static TimeFormatter getInstance(Context context) {
        // The context is not used.
        if (instance == null) {
            instance = new TimeFormatter();
        }
        return instance;
    }

    public String formatDuration(long seconds) {
        return formatSeconds(seconds);
    }
}
