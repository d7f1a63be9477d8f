/*
 * Two static methods that return fixed values and ignore every argument.
 */
package app.module;

/**
 * <p>常量工具类</p>
 */
public final class ConstantUtil {

    public static String getTag() {
        return "ctst";
    }

    public static int getCode(boolean z, String str, String str2, int i) {
        return -487612108;
    }
}
