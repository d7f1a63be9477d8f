/*
 * Static helpers: logTo discards both of its arguments, and getScale returns a fixed float.
 */
package app.config3;

public final class LogUtils {

    public static void logTo(StatusListener listener, String msg) {
    }

    public static float getScale() {
        return 0.6421302f;
    }

}
