/*
 * Static helpers that ignore their arguments and return fixed values: isValid and isReady always
 * give false, while getThreshold and computeRate give constants.
 */
package app.pay;

public final class CheckUtil {

     public static float getThreshold() {
        return 0.6262926F;
    }

     public static boolean isValid(String data, double ratio, long time, int count) {
        return false;
    }
     public static boolean isReady(long time, boolean flag, float delta, int id) {
        return false;
    }

     public static double computeRate(long start, long end, int count, boolean flag) {
        return 0.20909046706308188;
    }
}
