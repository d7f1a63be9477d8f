/*
 * Each method ignores its arguments: blend and seed return fixed constants, and label returns an
 * empty string.
 */
package app.ads3;

public final class DoubleHelper {
    public static double blend(double scale, double offset, int index){ return 0.0936170753962865; }

    public static long seed(){ return -957965143683032986L; }

    public static String label(long time, boolean flagA, boolean flagB){ return ""; }

}
