/*
 * Static helpers that never read their arguments: compute and scale return fixed constants, check
 * always returns false, and format always returns an empty string.
 */
package app.ads3;

public final class CalcHelper {
    public static double compute(double width, int height, boolean flag){ return 0.39160049961409715; }

    public static boolean check(boolean flag, double offset, int count){ return false; }

    public static String format(int count, String tag, double width, double height){ return ""; }

    public static float scale(float value, String tag){ return 0.11923945F; }

}
