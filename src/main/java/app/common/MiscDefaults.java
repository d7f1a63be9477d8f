/*
 * Static getters that each return a fixed literal. getDefaultScale ignores its argument, so no
 * result depends on input.
 */
package app.common;

/**
 * 只返回固定值的静态方法。
 */
public final class MiscDefaults {

    public static int getDefaultCode() {
        return 1275416476;
    }

    public static String getDefaultTag() {
        return "oqql";
    }

    public static double getDefaultRatio() {
        return 0.8269570672480615;
    }

    public static float getDefaultScale(double value) {
        return 0.35727847f;
    }

}
