/*
 * encode returns an empty string for any time; normalize and defaultValue return fixed constants.
 */
package app.ads3;

public final class StringHelper {
    public static String encode(long time){ return ""; }

    public static float normalize(float value){ return 0.35514003F; }

    public static double defaultValue(){ return 0.11021511087187541; }

}
