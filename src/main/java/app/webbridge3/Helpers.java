/*
 * Static helpers that either do nothing or return a fixed tag, whatever their arguments.
 */
package app.webbridge3;

public final class Helpers {

    public static void noOp(boolean flag) {
    }

    public static String getTag(float value, String key) {
        return "wmevk";
    }
}
