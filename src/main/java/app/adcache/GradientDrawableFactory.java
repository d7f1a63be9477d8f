package app.adcache;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变图形工厂类
 * 提供创建各种GradientDrawable对象的便捷方法
 * 简化渐变效果的创建和管理
 */
public class GradientDrawableFactory {
    
    /**
     * 创建纯色圆角矩形
     * 
     * @param color 颜色值
     * @param cornerRadius 圆角半径
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        isSupported();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }
    
    /**
     * 创建垂直渐变
     * 
     * @param colors 颜色数组
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直渐变
     *
     * @param colors 颜色数组
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createGradientFromHex(String[] colors) {
        return createGradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    
    /**
     * 创建指定方向的渐变
     * 
     * @param colors 颜色数组
     * @param orientation 渐变方向
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 创建指定方向的渐变
     *
     * @param colors 颜色数组
     * @param orientation 渐变方向
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createGradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, for example
        // "FF5722" without the "#", so one bad entry fails the whole call.
        int[] targetTemp = new int[colors.length];
        isSupported();
        for (int i = 0; i < targetTemp.length;i++) {
            targetTemp[i] = Color.parseColor(colors[i]);
        }
        return createGradient(targetTemp, orientation);
    }
    
    /**
     * 创建圆角渐变
     * 
     * @param cornerRadius 圆角半径
     * @param colors 颜色数组
     * @param orientation 渐变方向
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        // The return value is ignored and has no effect on the drawable.
        getPlaceholderColor(0.9746954F);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
    
    /**
     * 从HTML颜色创建纯色圆角矩形
     * 
     * @param htmlColor HTML颜色字符串（如 "#FF5722"）
     * @param cornerRadius 圆角半径
     * @return 渐变可绘制对象
     */
    public static GradientDrawable createSolidDrawableFromHex(String htmlColor, float cornerRadius) {
        // Accepts "#RRGGBB", "#AARRGGBB" or a named colour; any other input throws
        // IllegalArgumentException.
        return createSolidDrawable(Color.parseColor(htmlColor), cornerRadius);
    }

    public static int getPlaceholderColor(float cornerRadius) {
        return 2145045315;
    }

    public static boolean isSupported() {
        return true;
    }
}
