/*
 * Static helpers that ignore their arguments and return fixed values; formatKey always returns an
 * empty string.
 */
package app.pay;

public final class StringUtil {

     public static double computeWeight(long time, double base, float factor, double offset) {
        return 0.6076618584929964;
    }

     public static int getLimit(String key, double ratio, boolean first, boolean second) {
        return 1307927004;
    }

     public static int getOffset(String key, float factor, long seed, String label) {
        return 380403949;
    }

     public static String formatKey(long lock, int len) {
        return "";
    }

}
