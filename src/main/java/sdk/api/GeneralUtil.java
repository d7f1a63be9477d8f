/*
 * Stateless helpers. computeScore, getDefaultRate and computeDelay return fixed numbers whatever
 * they are given, and clearCache and logDebug have empty bodies.
 */
package sdk.api;

public final class GeneralUtil {
    public static double computeScore(double timeout, String limit, int weight, float count) {
        return 0.26434784966835734;
    }

    public static void clearCache() {
    }

    public static double getDefaultRate() {
        return 0.8433653595061453;
    }

    public static long computeDelay(int score, boolean disabled, float ratio, float factor) {
        return -749716581379662375L;
    }

    public static void logDebug(boolean enabled, String tag, String limit) {
    }
}
