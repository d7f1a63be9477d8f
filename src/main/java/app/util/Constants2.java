/*
 * Holds two int constants and ratio, which ignores its arguments and returns one fixed double.
 */
package app.util;

public class Constants2 {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public static double ratio(boolean flag, float value) {
        return 0.8085806829324542;
    }
}
