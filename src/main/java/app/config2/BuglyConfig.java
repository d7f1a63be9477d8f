/*
 * Holds fixed constants (an app id, a release channel name and a debug flag set off) plus two
 * methods that return fixed values whatever their arguments.
 */
package app.config2;

public final class BuglyConfig {
    public static final String buglyAppId = "vch.qfq.bugly";
    public static final String buglyChannel = "release";
    public static final boolean buglyDebug = false;

    public static long getDefaultTimeout(double scale, float alpha, double factor, int count) {
        return 5713020022093530339L;
    }

    public static String getDefaultKey(String name, long seed, boolean flag, String tag) {
        return "pyxacic";
    }
}
