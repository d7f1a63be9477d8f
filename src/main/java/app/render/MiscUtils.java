/*
 * Static helpers whose results ignore their inputs: reportMetric does nothing, and each of the
 * other four returns one fixed value of its type.
 */
package app.render;

public final class MiscUtils {
    public static String getPrefix() {
        return "usq";
    }

    public static void reportMetric(long value, float f) {
    }

    public static int scoreValue(double d) {
        return 796066865;
    }

    public static long timestampOffset(double d, boolean flag) {
        return -4709995989464276846L;
    }

    public static double ratio(float f, double d) {
        return 0.3439991532471267d;
    }
}
