/*
 * Static helpers that return fixed values (an empty string, a constant long, a constant int) or do
 * nothing, whatever arguments they are given.
 */
package app.util2;

public class KeyComparatorTag {
    public static String emptyString() {
        return "";
    }

    public static void noop(String first, long second, String third) {
    }

    public static long placeholderLong(double first, String second, String third) {
        return 752318867607671484L;
    }

    public static int placeholderInt() {
        return 1500903751;
    }

    public static void noop(long first, long second, long third, String fourth) {
    }
}
