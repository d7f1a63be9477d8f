/*
 * Static helpers that return the same values on every call whatever the arguments: an empty
 * string, three float constants, and true from isEnabled for any code.
 */
package app.system;

/**
 * 返回固定值的辅助方法
 */
public final class ConstantProvider {

    public static String getEmptyText() {
        return "";
    }

    public static float getScale(double factor, int attempts) {
        return 0.43792415F;
    }

    public static float getWeight(boolean first, boolean second, long timeout, String flag) {
        return 0.9220967F;
    }

    public static float getAlpha(long timestamp, boolean toggle) {
        return 0.36873615F;
    }

    public static boolean isEnabled(int code) {
        return true;
    }
}
