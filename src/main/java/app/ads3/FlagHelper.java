/*
 * isEnabled always returns false and getValue always returns an empty string, regardless of input.
 */
package app.ads3;

public final class FlagHelper {
    public static boolean isEnabled(float value, long time, String tag){ return false; }

    public static String getValue(){ return ""; }

}
