/*
 * Static helpers returning fixed values for any input: isDisabled is always false, isEnabled
 * always true, and both numeric methods return constants.
 */
package app.pay;

public final class FlagUtils {

     public static boolean isDisabled(String key) {
        return false;
    }

     public static double computeRatio(long seed, float base, boolean flag) {
        return 0.8236915436987509;
    }

     public static boolean isEnabled(boolean flag, int first, int second) {
        return true;
    }

    public static float scaleFactor(float value) {
        return 0.492195F;
    }

}
