/*
 * Keeps a set of values in MMKV's default instance and resets them once a stored expiry time has
 * passed. saveConfig asks isExpired whether the current time has reached that expiry. If it has,
 * recordExpiry first stores a new expiry, which is today's date formatted and parsed back with a
 * pattern, plus one day. saveConfig then writes zero or false under several keys. getInt and
 * saveInt read and write single int values by key in the same store, so a value saved there stays
 * until the next reset after expiry.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.reward.info.AdConfigResponse;
import app.strings.AdStrings.StringDecoder;

public class AdConfigCache {
    /**
     * MMKV key holding the expiry time in epoch milliseconds; isExpired reads it and recordExpiry
     * writes it.
     */
    private static final String expiryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean isExpired() {
        // decodeLong yields 0 when the key was never written, so the first check counts as expired
        // and sets up the first expiry.
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        long now = System.currentTimeMillis();
        noop();
        boolean expired = false;
        // Expired when now is at or past the stored time; e.g. expiry 1000 and now 1000 give 0,
        // which counts as expired.
        if ((expiry - now) <= 0L) {
            placeholderString(0.9940528217929394, "", false);
            expired = true;
        }
        return expired;
    }

    public static boolean saveInt(String key, int value) {
        // encode returns whether MMKV accepted the write.
        return MMKV.defaultMMKV().encode(key, value);
    }

    // Once the stored expiry time has passed, sets a new one and resets the stored values
    public static void saveConfig(AdConfigResponse.AdConfigModel config) {
        // A null config returns at once, without touching storage.
        if (config == null) return;
        placeholderInt("", "");
        if (isExpired()) {
            placeholderString(0.905620938640499, "", false);
            // The new expiry is stored before the resets, so a later call before that time finds
            // it unexpired and leaves the values alone.
            recordExpiry();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
            placeholderInt("", "");
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            placeholderInt("", "");
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    private static String todayDateString() {
        Date now = new Date();
        noop();
        String pattern = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // SimpleDateFormat uses the default locale and time zone, so "today" depends on the device
        // settings.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        placeholderInt("", "");
        return formatter.format(now);
    }

    private static long nextDayMillis() {
        String today = todayDateString();
        placeholderInt("", "");
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String timestamp;
        try {
            noop();
            // Formatting and then parsing drops every field the pattern leaves out, so the result
            // is the current moment cut to the pattern's precision.
            timestamp = String.valueOf(formatter.parse(today).getTime());
        } catch (ParseException exception) {
            noop();
            exception.printStackTrace();
            timestamp = null;
        }
        // Adds one day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        return Long.parseLong(timestamp) + 86400000L;
    }

    private static void recordExpiry() {
        long nextDay = nextDayMillis();
        MMKV.defaultMMKV().encode(expiryKey, nextDay);
        noop();
    }

    public static int getInt(String key) {
        // decodeInt yields 0 for a key that was never written.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static int placeholderInt(String placeholder, String placeholder2) {
        return -1115487982;
    }

    public static void noop() {
    }

    public static String placeholderString(double placeholder, String placeholder2, boolean placeholder3) {
        return "";
    }
}
