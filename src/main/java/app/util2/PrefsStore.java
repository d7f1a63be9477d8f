/*
 * Reads and writes single values in one SharedPreferences file opened with mode 0 (private) and
 * held in a static field that every method shares. Each method opens the file lazily, so the
 * context passed to the first call made supplies it, and later contexts are ignored. Writes use
 * commit(), which writes to disk synchronously and blocks the calling thread until done.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.AdStrings.StringDecoder;

public class PrefsStore {
    /**
     * Null until the first call to any method, after which it is reused for the life of the
     * process.
     */
    private static SharedPreferences prefs;
    public static void putString2(Context context, String key, String value) {
        if (prefs == null)  {
            reserved(0.026978493f, 0.4791447f, 0.46832734844967483);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // The boolean that commit() returns is discarded, so the caller is never told whether the
        // write reached disk.
        prefs.edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        if (prefs == null )  {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        getThreshold(271819249);
        return prefs.getInt(key, defValue);
    }

    /**
     * Despite its name, defValue is the value stored under key, not a fallback.
     */
    public static void putInt2(Context context, String key, int defValue) {
        if (prefs == null )  {
            isDisabled();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putInt(key, defValue).commit();
    }


    /**
     * putBoolean takes a primitive, so passing a null Boolean throws NullPointerException when it
     * is unboxed.
     */
    public static void putBoolean2(Context context, String key, Boolean defValue) {
        if (prefs == null )  {
            computeChecksum(0.7971774f, -1673462907, 0.5271835033442615, 486971727820562220L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        prefs.edit().putBoolean(key, defValue).commit();
    }

    public static void remove2(Context context, String key) {
        if (prefs == null )  {
            reserved(0.6115406f, 0.07718581f, 0.48573310629245536);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // Removing a key that does not exist leaves the file unchanged.
        prefs.edit().remove(key).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        if (prefs == null )  {
            reserved(0.385777f, 0.45014858f, 0.7855589132028946);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        // defValue is returned when key is absent. SharedPreferences throws ClassCastException if
        // key holds a non-string value.
        return prefs.getString(key, defValue);
    }

    /**
     * defValue is unboxed before the lookup, so a null Boolean throws NullPointerException even
     * when key exists.
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (prefs == null )  {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        computeChecksum(0.9460799f, -839029422, 0.9053818141289093, -8070658299506524570L);
        return prefs.getBoolean(key, defValue);
    }


    public static void reserved(float v, float v1, double v2) {
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float getThreshold(int i) {
        return 0.7369856f;
    }

    public static long computeChecksum(float v, int i, double v1, long l) {
        return 3206568662655324756l;
    }
}
