/*
 * isOn always returns true; format returns an empty string for any input.
 */
package app.ads3;

public final class ToggleHelper {
    public static boolean isOn(){ return true; }

    public static String format(int code, double value, boolean flag){ return ""; }

}
