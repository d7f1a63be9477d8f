/*
 * format and label always return an empty string and ratio a fixed constant; resize has an empty
 * body, and no method reads its arguments.
 */
package app.ads3;

public final class SizeHelper {
    public static String format(float width, float height, float scale, boolean flag){ return ""; }

    public static String label(boolean flag, long time, double value){ return ""; }

    public static float ratio(int count, long time, String tag){ return 0.857778F; }

    public static void resize(long time, long offset, float value, float scale){}

}
