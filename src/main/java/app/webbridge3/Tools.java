/*
 * Static helpers that return fixed values: two constant doubles, and a flag that is false for any
 * arguments.
 */
package app.webbridge3;

public final class Tools {

    public static double getScale() {
        return 0.9378422624837167;
    }

    public static double getThreshold() {
        return 0.9503257779463101;
    }

    public static boolean isEnabled(boolean flag, String key) {
        return false;
    }
}
