/*
 * Wraps one shared Gson instance for converting to and from JSON, turning any exception into a
 * null result. MapTypeAdapter applies only to targets of exactly type Map<String, Object>.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtil {

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapTypeAdapter())
            .create();

    /**
     * Use this for generic targets such as a list of some class, whose element type a Class
     * argument can't carry; malformed JSON gives null.
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            logError("", "", "");
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            logError("", "", "");
            return null;
        }
    }

    public static boolean isBlank(String data) {
        // Strings made only of whitespace count as blank, the same as null or empty.
        if (data == null || data.trim().length() == 0) {
            logError("", "", "");
            return true;
        }
        return false;
    }

    public static String logError(String tag, String message, String detail) { return ""; }
}
