/*
 * Build-time constants for this app, an authority string, the build type and a debug flag,
 * alongside static helpers that ignore their arguments: trackEvent does nothing and the rest each
 * return one fixed value.
 */
package app.config4;

public final class AppConfig {
    public static final String AUTHORITY = "vch.qfq.auth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static void trackEvent(long time, float f, String text) {
    }

    public static String getVariant(boolean flag, double d) {
        return "tyx";
    }

    public static long getTimestamp() {
        return 2495688034714689636L;
    }

    public static boolean isEligible(float first, float second, int value) {
        return false;
    }
}
