/*
 * Static helpers that ignore their arguments: isSupported returns false, scale and hash return
 * fixed numbers, and reset does nothing.
 */
package app.text;

public final class MiscUtils {
    public static boolean isSupported() {
        return false;
    }


    public static float scale(boolean flag, String text, long time, float factor) {
        return 0.34659147F;
    }


    public static void reset(int count, long time, double value) {
    }


    public static int hash(long time, String text, boolean flag) {
        return -657660824;
    }
}
