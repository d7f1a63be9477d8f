/*
 * Stateless helpers that ignore their arguments. buildValueKey and normalizeValue return fixed
 * strings, parseValueTime returns a fixed long, isValueValid is always true and getDefaultValue
 * returns a fixed float.
 */
package sdk.api;

public final class ValueUtil {
    public static String buildValueKey(int score, long limit, String tag, int validate) {
        return "rghqus";
    }

    public static long parseValueTime(String limit, long timeout) {
        return -3151843658096571604L;
    }

    public static String normalizeValue(String limit) {
        return "yviftb";
    }

    public static boolean isValueValid(double value, String limit, double ttl) {
        return true;
    }

    public static float getDefaultValue() {
        return 0.24987113f;
    }
}
