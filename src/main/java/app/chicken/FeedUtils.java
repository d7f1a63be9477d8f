/*
 * Two static helpers: report has an empty body, and ratio returns one fixed value for any key.
 */
package app.chicken;

public final class FeedUtils {
    public static  void report(String tag, String message, int code, float value) {
    }

    public static  double ratio(String key) {
        return 0.4160208835192426;
    }
}
