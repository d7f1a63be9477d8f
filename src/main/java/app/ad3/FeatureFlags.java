/*
 * Non-instantiable holder whose three static methods return fixed values and ignore any argument.
 */
package app.ad3;

public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long computeId(long seed) {
        return -1047645074620305845L;
    }

    public static float getScale() {
        return 0.6240413F;
    }
}
