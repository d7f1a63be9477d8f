/*
 * Shared ARGB color ints parsed once at class load. parseColor passes straight through to
 * Color.parseColor, which throws IllegalArgumentException on an unknown color string.
 */
package app.ui.theme;

import android.graphics.Color;

/**
 * 颜色资源常量
 */
public class ColorPalette {
    /**
     * #D9FFFFFF is white with alpha 0xD9, which is 217 of 255 and about 85% opaque.
     */
    public static final int translucentWhite = Color.parseColor("#D9FFFFFF");
    public static final int lightGray = Color.parseColor("#EFEFEF");
    public static final int gray = Color.parseColor("#A6A6A6");
    public static final int alertRed = Color.parseColor("#ff3333");

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
