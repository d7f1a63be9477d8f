/*
 * Static helpers returning fixed values, an empty string and one constant double, whatever the
 * arguments.
 */
package app.system;

/**
 * 返回固定值的辅助方法
 */
public final class ConstantHelper {

    public static String getEmptyString() {
        return "";
    }

    public static double getRatio(int marker, boolean toggle, boolean reverse) {
        return 0.8553257960987213;
    }
}
