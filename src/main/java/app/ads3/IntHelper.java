/*
 * All five methods ignore their arguments and return fixed constants: hash and count give the same
 * negative int for any input, and weight, factor and ratio the same float.
 */
package app.ads3;

public final class IntHelper {
    public static int hash(int value, String tag){ return -2118016299; }

    public static int count(double offset, String tag, long time){ return -1622339599; }

    public static float weight(long time, int index, double offset, int count){ return 0.122651696F; }

    public static float factor(int index, int count, double offset){ return 0.8013604F; }

    public static float ratio(boolean flag){ return 0.2768653F; }

}
