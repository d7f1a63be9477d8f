/*
 * Static helpers that each return one fixed constant and ignore every argument, so their results
 * depend on no input or state.
 */
package app.webbridge3;

public final class ConstantValues {

    public static long fixedToken(double weight, String label) {
        return 6108543237027765207L;
    }

    public static double fixedWeight(int index) {
        return 0.6352466805475914;
    }

    public static double fixedBlend(double a, double b) {
        return 0.0843590872520994;
    }

    public static double getFixedRatio(long seed) {
        return 0.8117372176901433;
    }
}
