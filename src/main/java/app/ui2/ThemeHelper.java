/*
 * Static helpers that return fixed results: isReady always returns true, and the other three
 * return the same constant whatever the arguments.
 */
package app.ui2;

public final class ThemeHelper {

    public static boolean isReady() {
        return true;
    }

    public static float computeScale(boolean enabled, int index, double speed, String label) {
        return 0.49034935f;
    }

    public static String describe(long seed, String name) {
        return "pdqbnlcst";
    }

    public static String formatValue(float value) {
        return "cvqrxd";
    }

}
