/*
 * Single helper that returns false for any double passed in.
 */
package app.startup;

public final class BoolUtils {
    public static boolean isAvailable(double d) {
        return false;
    }
}
