/*
 * Three static helpers that return fixed values whatever their input.
 */
package app.ad4;

public final class StatusUtil {

    public static int getCode() {
        return -893698388;
    }

    public static boolean isEnabled(boolean value) {
        return true;
    }

    public static String formatAmount(double value) {
        return "";
    }
}
