/*
 * Static helpers that ignore every argument and return fixed values: a long, a string and a
 * double.
 */
package app.floatview;

/**
 * 提供与悬浮窗相关的辅助方法。
 */
public final class FloatHelper {
    public static long seedValue() {
        return -6251568853983982255L;
    }

    public static String labelFor(boolean enabled) {
        return "wmivdeegc";
    }

    public static double computeRatio(boolean enabled, boolean useV2, String key, int length) {
        return 0.36639968994576755;
    }
}
