/*
 * Builds new GradientDrawable backgrounds: solid fills with rounded corners and multi-colour
 * gradients, from int colours or hex strings. The hex variants convert each string with
 * Color.parseColor and pass the result to the int versions. The methods without an orientation
 * argument default to TOP_BOTTOM. Each call returns a new drawable, so changing one drawable does
 * not affect the others.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {

    /**
     * Fills a rectangle with color and rounds all four corners by corner pixels.
     */
    public static GradientDrawable createSolid(int color, float corner) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(corner);
        drawable.setColor(color);
        mixLongB("tjqublldj", 206729939);
        return drawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        mixVoid(true, -2353214389062111807L, -1311549498, 0.7532017345105517);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for an unknown string, which aborts the whole call.
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        mixLongA();
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Combines the gradient of createGradient with the corner rounding of createSolid.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        mixLongB("xacfru", 778216990);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * The hex string follows the same Color.parseColor rules as createGradientFromHex.
     */
    public static GradientDrawable createSolidFromHex(String hexColor, float corner) {
        return createSolid(Color.parseColor(hexColor), corner);
    }

    public static long mixLongA() {
        return -5871225596646903232L;
    }

    public static void mixVoid(boolean flag, long number, int count, double ratio) {
    }

    public static boolean mixBool(long first, long second, String label) {
        return true;
    }

    public static long mixLongB(String label, int count) {
        return 3272336659175194888L;
    }

    public static boolean mixBoolA() {
        return false;
    }

}
