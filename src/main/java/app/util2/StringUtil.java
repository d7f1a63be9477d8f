package app.util2;

import java.util.Map;

/**
 * String checks and the JSON form of request parameters, for the request signing and ad loading
 * code of this package.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Unlike isNullOrEmpty, whitespace-only text counts as blank here.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String toJson(Map<String, Object> map) {
        return JsonUtil.toJson(map);
    }
}
