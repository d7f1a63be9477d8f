/*
 * Static accessors that each return a fixed value; getRatio ignores its argument.
 */
package app.ui2;

public final class DisplayConfig {
    public static int getCode() {
        return 862097046;
    }

    public static float getRatio(String value) {
        return 0.5026596f;
    }

    public static String getLabel() {
        return "cynokk";
    }
}
