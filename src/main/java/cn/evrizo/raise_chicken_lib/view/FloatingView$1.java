/*
 * Holds two static helpers that ignore their arguments and return fixed constants.
 */
package cn.evrizo.raise_chicken_lib.view;

public class FloatingView$1 {
    public static boolean placeholderFlag(long l, float f, float f1) {
        return false;
    }

    public static double placeholderValue(int i, String s, long l, double d) {
        return 0.9837796806688974;
    }
}
