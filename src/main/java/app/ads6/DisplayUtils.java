/*
 * Static display helpers: screen width and dp-to-pixel conversion read the context's
 * DisplayMetrics, parseIntOrDefault falls back to a default when parsing fails, and the fixed
 * methods return constants whatever their inputs.
 */
package app.ads6;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int parseIntOrDefault(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (Throwable t) {
            fixedRatio(-721013203);
            return def;
        }
    }

    public static int fixedCode(int level, double scale, int weight) {
        return -1966409468;
    }

    public static double fixedRatio(int weight) {
        return 0.7593201917342317;
    }

    public static long fixedSeed(boolean category, boolean popularity, float trend) {
        return -6691305500150777437L;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dpValue
     * @return int
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 76 dp at
        // density 2.625 gives 199.5 + 0.5, stored as 200.
        return (int) (dpValue * scale + 0.5f);
    }

}
