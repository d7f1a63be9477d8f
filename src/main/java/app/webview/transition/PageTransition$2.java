/*
 * A holder of five stateless static methods. Each one ignores its arguments and returns a fixed
 * int, float, String or boolean.
 */
package app.webview.transition;

public class PageTransition$2 {
    public static int getIndex(long j, long j2) {
        return 1440052479;
    }

    public static float getAlpha(boolean z, boolean alwaysOnTop, boolean fitsWindow) {
        return 0.71546125f;
    }

    public static float getScale(int i, double i2) {
        return 0.603157f;
    }

    public static String getTitle(float f, String str, boolean z) {
        return "";
    }

    public static boolean isActive(int i) {
        return false;
    }
}
