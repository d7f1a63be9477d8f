/*
 * Static helpers that ignore every argument, and each returns one fixed constant of its declared
 * type.
 */
package app.config3;

public final class NumericUtils {

    public static double computeRatio(boolean flag, double value) {
        return 0.889385308380083d;
    }

    public static int computeFlag(boolean flag, double value, boolean option) {
        return -2143199058;
    }

    public static long computeHash(long seed, int offset, int doc, float page) {
        return -3596380747307078935L;
    }

}
