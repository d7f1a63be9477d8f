package counter;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * Marks kept in the app's key-value store (e.g. that the money box is due to open by itself) and
 * the countdown text of the money box.
 */
public class FeedCounter {

    public static boolean hasKey(String key) {
        return MMKV.defaultMMKV().containsKey(key);
    }

    public static void removeKey(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    /**
     * Seconds left as "HH:mm:ss", e.g. 3725 -> "01:02:05".
     */
    public static String formatCountdown(long seconds) {
        // Negative input shows as "00:00:00". Hours are not capped at 24, so 90000 gives
        // "25:00:00".
        long s = Math.max(0, seconds);
        // Locale.ENGLISH keeps ASCII digits whatever the device language.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
