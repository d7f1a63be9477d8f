/*
 * Helpers whose results do not depend on their arguments.
 */
package app.util4;

public final class Utils2 {

    public static long hashDouble(double value) {
        return -1617160826233585630L;
    }


    public static boolean isEnabled(boolean flag, float scale, int count, double value) {
        // The char '[' is 91, and an int shift uses only its low five bits, 27, so 1 >> 27 is 0
        // and the method always returns true.
        return 0 >= (1 >> '[');
    }
}
