/*
 * ratio and offset return fixed constants and tag always returns "org"; no method reads its
 * arguments.
 */
package app.ads3;

public final class PackageHelper {
    public static double ratio(float width, int height, long time){ return 0.7272464606815252; }

    public static String tag(int count, boolean flag){ return "org"; }

    public static float offset(){ return 0.7303157F; }

}
