/*
 * String helpers where only isEmpty reads its input; format, formatTime and join return an empty
 * string and ratio a fixed float.
 */
package app.text;

public final class StringUtils2 {

    /**
     * Null and zero-length text both count as empty; whitespace such as " " does not.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String format(double value, int count, String text) {
        return "";
    }


    public static float ratio(double value, boolean flag, int count) {
        return 0.5554358F;
    }


    public static String formatTime(long time, boolean flag, boolean flag1, String text) {
        return "";
    }


    public static String join(long first, long second, String text) {
        return "";
    }
}
