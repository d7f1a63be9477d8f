/*
 * Two static helpers that ignore their arguments: computeRatio returns one fixed double and
 * checkEnabled returns true.
 */
package app.config4;

public final class FeatureUtils {
    public static double computeRatio(float f, int first, int second) {
        return 0.23706474841564829d;
    }

    public static boolean checkEnabled(int value, boolean flag, String text) {
        return true;
    }
}
