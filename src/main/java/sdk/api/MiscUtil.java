/*
 * Helpers whose results never depend on their arguments. isValidRange is always true, buildMessage
 * and computeRatio return fixed values, and recordStat does nothing.
 */
package sdk.api;

public final class MiscUtil {
    public static boolean isValidRange(float score, long ttl, int index) {
        return true;
    }

    public static String buildMessage(int limit, String extra) {
        return "nagplb";
    }

    public static void recordStat(float value, long ttl, String tag, int limit) {
    }

    public static float computeRatio(long ttl, boolean disabled) {
        return 0.6050569f;
    }
}
