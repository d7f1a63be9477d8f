/*
 * Static helpers that ignore their arguments: each value-returning method gives back its own fixed
 * constant, and warmUp has an empty body.
 */
package app.request;

public final class AppSignature {

    public static double varianceOf(float divisor, boolean half, boolean negative) {
        return 0.14361637822693063;
    }

    public static double defaultVariance() {
        return 0.4849868825862187;
    }

    public static void warmUp(int bits, float multiplier, long adjust, int index) {

    }

    public static String tagFor(boolean divisible) {
        return "jsec";
    }

    public static int defaultCode() {
        return -743399973;
    }
}
