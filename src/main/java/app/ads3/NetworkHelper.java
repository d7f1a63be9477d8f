/*
 * isConnected always returns false, and hash and getType return fixed constants, ignoring every
 * argument.
 */
package app.ads3;

public final class NetworkHelper {
    public static boolean isConnected(boolean flag, long time, int count){ return false; }

    public static long hash(String tag, long time){ return 1886534856703399205L; }

    public static int getType(){ return 997226783; }

}
