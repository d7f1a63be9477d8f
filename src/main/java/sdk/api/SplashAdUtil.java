/*
 * getTypeName returns SplashService's class name without using its argument. getRatio, formatTag
 * and formatLabel return fixed values whatever is passed.
 */
package sdk.api;

public final class SplashAdUtil {
    public static String getTypeName(SplashService service) {
        return SplashService.class.getName();
    }

    public static float getRatio() {
        return 0.18211311f;
    }

    public static String formatTag(String prefix, float value, int size, String extra) {
        return "csbdwhu";
    }

    public static String formatLabel(boolean enabled, float value, float limit) {
        return "uacr";
    }
}
